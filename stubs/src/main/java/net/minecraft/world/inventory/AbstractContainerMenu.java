// Stand-in for Minecraft's AbstractContainerMenu: only the members this mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>(); // slots
    public final int f_38840_; // containerId
    protected AbstractContainerMenu(@Nullable MenuType<?> type, int containerId) { this.f_38840_ = containerId; }

    protected Slot m_38897_(Slot slot) { // addSlot
        f_38839_.add(slot);
        return slot;
    }
    public Slot m_38853_(int index) { return f_38839_.get(index); } // getSlot
    public abstract boolean m_6875_(Player player); // stillValid
    public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack
    public void m_6199_(Container container) { } // slotsChanged
    /**
     * Minecraft's gives the cursor's carried stack back to the player; this stub does nothing.
     */
    public void m_6877_(Player player) { } // removed

    /** Gives each item of the container back to the player's inventory, dropping what does not fit. */
    protected void m_150411_(Player player, Container container) { // clearContainer
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8016_(i);
            if (player.m_6084_())
                player.m_150109_().m_36054_(stack);
            if (!stack.m_41619_())
                player.m_36176_(stack, false);
        }
    }
}
