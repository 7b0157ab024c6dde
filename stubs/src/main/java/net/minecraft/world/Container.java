// Stand-in for Minecraft's Container: only the members this mod calls.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_(); // getContainerSize
    ItemStack m_8020_(int slot); // getItem
    ItemStack m_8016_(int slot); // removeItemNoUpdate
    void m_6836_(int slot, ItemStack stack); // setItem
    default void m_6596_() { } // setChanged
}
