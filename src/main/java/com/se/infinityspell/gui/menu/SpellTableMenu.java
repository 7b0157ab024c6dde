package com.se.infinityspell.gui.menu;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * What the three tables share: the table's own slots come first, then the player's inventory and
 * hotbar; closing the menu gives the table's items back to the player.
 */
public abstract class SpellTableMenu extends AbstractContainerMenu {
    public Player player;
    public final SimpleContainer container;

    protected SpellTableMenu(MenuType<?> menuType, int containerId, Inventory inventory, int size) {
        super(menuType, containerId);
        this.player = inventory.f_35978_;
        this.container = new SimpleContainer(size) {
            @Override
            public void m_6596_() {
                super.m_6596_();
                // Any change to the table's items reruns m_6199_, which the attachment table
                // overrides to rebuild its result.
                SpellTableMenu.this.m_6199_(this);
            }
        };
    }

    /**
     * Called by each table after its own slots.
     */
    protected void addPlayerInventory(Inventory inventory, int y) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Indices 9 to 35 are the three main rows. For example, i 2 and j 8 gives index 35
                // at x 152, y + 36. The hotbar, 0 to 8, sits 58 below y.
                this.m_38897_(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, y + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(inventory, i, 8 + i * 18, y + 58));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // Stays open at any distance; the menu never checks the block.
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Shift-clicking moves no items in any of the tables.
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Returns only this container's items, so the attachment table's result stack is not given
        // back.
        this.m_150411_(player, this.container);
    }
}
