/*
 * Menu of the spell upgrade table: a single input slot above the player inventory, whose item
 * SpellTableMenu returns when the menu closes.
 */
package com.se.infinityspell.gui.menu;

import com.se.infinityspell.gui.menuRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

/**
 * Slot 0 the item whose spells are upgraded; UpSendPack does the upgrade.
 */
public class SpellUpgradeTableMenu extends SpellTableMenu {
    public SpellUpgradeTableMenu(int containerId, Inventory inventory, BlockPos blockPos, Level level) {
        super(menuRegister.SpellUpgradeTableMenuType.get(), containerId, inventory, 1);
        this.m_38897_(new Slot(this.container, 0, 8, 16));
        // Same y as the removal table, so the hotbar sits at 166.
        this.addPlayerInventory(inventory, 108);
    }
}
