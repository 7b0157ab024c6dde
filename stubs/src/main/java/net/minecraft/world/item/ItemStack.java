// Stand-in for Minecraft's ItemStack: only the members this mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null); // EMPTY
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; } // isEmpty
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; } // getItem
    public boolean m_150930_(Item item) { return m_41720_() == item; } // is
    public int m_41613_() { return m_41619_() ? 0 : count; } // getCount
    public void m_41764_(int count) { this.count = count; } // setCount
    public void m_41774_(int amount) { count -= amount; } // shrink
    public int m_41741_() { return m_41720_().maxStackSize(); } // getMaxStackSize
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); } // hasTag

    @Nullable
    public CompoundTag m_41783_() { return tag; } // getTag
    public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; } // setTag

    public CompoundTag m_41784_() { // getOrCreateTag
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    /** A copy with its own copy of the tag. */
    public ItemStack m_41777_() { // copy
        if (m_41619_())
            return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /** The name, the item's hover text, then what ItemTooltipEvent's listeners add. */
    public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) { // getTooltipLines
        // The game styles the name, which a custom name replaces, and adds more lines such as
        // enchantments; this stub lists only these three sources.
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(m_41720_().m_5524_()));
        m_41720_().m_7373_(this, player == null ? null : player.f_19853_, lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }
}
