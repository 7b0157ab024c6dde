/*
 * Menu of the spell removal table: one input slot and a second slot that accepts no placed stack,
 * with the player inventory below.
 */
package com.se.infinityspell.gui.menu;

import com.se.infinityspell.gui.menuRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Slot 0 the item, slot 1 the spell item that RemovalSendPack takes out of it.
 */
public class SpellRemovalTableMenu extends SpellTableMenu {
    public SpellRemovalTableMenu(int containerId, Inventory inventory, BlockPos blockPos, Level level) {
        super(menuRegister.SpellRemovalTableMenuType.get(), containerId, inventory, 2);
        this.m_38897_(new Slot(this.container, 0, 8, 16));
        this.m_38897_(new Slot(this.container, 1, 30, 16) {
            @Override
            public boolean m_5857_(ItemStack itemStack) {
                return false;
            }
        });
        // At y 108 the inventory rows sit at 108, 126 and 144, with the hotbar at 166.
        this.addPlayerInventory(inventory, 108);
    }
}
