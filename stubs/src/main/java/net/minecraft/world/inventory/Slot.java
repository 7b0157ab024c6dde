// Stand-in for Minecraft's Slot: only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container slotContainer;
    private final int slotIndex;

    /**
     * x and y are ignored here; the game's Slot keeps them as its screen position.
     */
    public Slot(Container container, int index, int x, int y) {
        this.slotContainer = container;
        this.slotIndex = index;
    }
    public ItemStack m_7993_() { return slotContainer.m_8020_(slotIndex); } // getItem

    public void m_5852_(ItemStack stack) { // set
        slotContainer.m_6836_(slotIndex, stack);
        m_6654_();
    }
    public boolean m_5857_(ItemStack stack) { return true; } // mayPlace
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); } // onTake
    public void m_6654_() { slotContainer.m_6596_(); } // setChanged
}
