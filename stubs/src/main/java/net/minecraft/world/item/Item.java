// Stand-in for Minecraft's Item: only the members this mod calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    private final int maxStackSize;
    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    @Override
    public Item m_5456_() { return this; }
    public String m_5524_() { return ForgeRegistries.ITEMS.descId("item", this); } // getDescriptionId: "item.<namespace>.<path>" from its registry id
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) { } // appendHoverText
    int maxStackSize() { return maxStackSize; }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int size) { // stacksTo
            maxStackSize = size;
            return this;
        }
    }
}
