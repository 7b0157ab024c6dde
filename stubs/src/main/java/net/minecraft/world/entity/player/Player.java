// Stand-in for Minecraft's Player: only the members this mod calls.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
    public int f_36078_; // experienceLevel
    public int f_36079_; // totalExperience
    public float f_36080_; // experienceProgress, within the level
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu f_36095_ = new InventoryMenu(inventory, true, this); // inventoryMenu
    public AbstractContainerMenu f_36096_ = f_36095_; // containerMenu
    private int containerCounter;
    protected Player(Level level) { super(null, level); }
    public Inventory m_150109_() { return inventory; } // getInventory

    /** Builds the provider's menu and makes it the open one. */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) { // openMenu
        if (provider == null)
            return OptionalInt.empty();
        if (f_36096_ != f_36095_)
            m_6915_();
        // The game's Player returns empty here and leaves this to ServerPlayer, which also sends
        // an open-screen packet; this stub opens menus for any player and sends nothing.
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null)
            return OptionalInt.empty();
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    public void m_6915_() { // closeContainer
        f_36096_.m_6877_(this);
        f_36096_ = f_36095_;
    }
    public void m_36220_(ResourceLocation stat) { } // awardStat

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) { // drop
        if (stack.m_41619_())
            return null;
        // The item spawns at the player's feet with no throw motion or pickup delay; the game
        // throws it from near eye height.
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
        f_19853_.m_7967_(item);
        return item;
    }

    /** Points fill the progress of the level; a full level goes up, a negative progress goes down. */
    public void m_6756_(int points) { // giveExperiencePoints
        f_36079_ = (int) Math.max(0, Math.min(Integer.MAX_VALUE, (long) f_36079_ + points));
        f_36080_ += (float) points / m_36323_();
        while (f_36080_ < 0) {
            float left = f_36080_ * m_36323_();
            if (f_36078_ > 0) {
                f_36078_--;
                f_36080_ = 1 + left / m_36323_();

            } else {
                f_36080_ = 0;
                f_36079_ = 0;
            }
        }
        while (f_36080_ >= 1) {
            float over = (f_36080_ - 1) * m_36323_();
            f_36078_++;
            f_36080_ = over / m_36323_();
        }
    }
    public int m_36323_() { return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2; } // getXpNeededForNextLevel
}
