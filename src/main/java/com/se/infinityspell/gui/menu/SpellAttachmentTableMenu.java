/*
 * Menu of the spell attachment table. When either input slot changes, the shared container calls
 * back into m_6199_, which rebuilds the preview in a separate result container. Taking the preview
 * clears the equipment and one spell item. That changes the inputs again, so the result is
 * emptied.
 */
package com.se.infinityspell.gui.menu;

import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menuRegister;
import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.spell.Spell;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Slot 0 the equipment, slot 1 a spell item, slot 2 the equipment with the spell written in.
 */
public class SpellAttachmentTableMenu extends SpellTableMenu {
    /**
     * This is kept apart from the two-slot input container so that writing the preview does not
     * fire the input change callback again.
     */
    private final SimpleContainer resultContainer = new SimpleContainer(1);

    public SpellAttachmentTableMenu(int containerId, Inventory inventory, BlockPos blockPos, Level level) {
        super(menuRegister.SpellAttachmentTableMenuType.get(), containerId, inventory, 2);
        this.m_38897_(new Slot(this.container, 0, 27, 47));
        this.m_38897_(new Slot(this.container, 1, 76, 47) {
            @Override
            public boolean m_5857_(ItemStack itemStack) {
                return itemStack.m_41720_() instanceof SpellItem;
            }
        });
        this.m_38897_(new Slot(this.resultContainer, 0, 134, 47) {
            @Override
            public boolean m_5857_(ItemStack itemStack) {
                return false;
            }

            // Taking the result uses up the equipment and one spell item.
            @Override
            public void m_142406_(Player player, ItemStack itemStack) {
                // m_6596_ comes after both changes, so the rerun of m_6199_ sees slot 0 empty and
                // sets an empty result.
                container.m_6836_(0, ItemStack.f_41583_);
                container.m_8020_(1).m_41774_(1);
                container.m_6596_();
            }
        });
        // Player slots start at y 84: three inventory rows at 84, 102 and 120, with the hotbar at
        // 142.
        this.addPlayerInventory(inventory, 84);
    }

    @Override
    public void m_6199_(Container container) {
        super.m_6199_(container);
        ItemStack equipment = this.container.m_8020_(0);
        ItemStack spellItem = this.container.m_8020_(1);
        ItemStack result = ItemStack.f_41583_;
        if (!equipment.m_41619_() && spellItem.m_41720_() instanceof SpellItem) {
            Spell spell = ((SpellItem) spellItem.m_41720_()).spell;
            int level = SpellItem.getSpellLevel(spellItem);
            // A spell already on the equipment at this level or higher gives no result.
            int oldLevel = spellHelper.hasInfinitySpellTag(equipment) ? ((CompoundTag) equipment.m_41783_().m_128423_("infinityspell")).m_128451_(spell.Stringtag) : 0;
            // Example: equipment holding this spell at level 2 with a level 3 spell item gives a
            // result (2 < 3), if canHas accepts the equipment. The result is a copy, so slot 0
            // keeps the original until the result is taken.
            if (spell.canHasSpellItemEnum.canHasSpellItem.canHas(equipment) && oldLevel < level) {
                result = equipment.m_41777_();
                spellHelper.setItemSpell(result, spell.Stringtag, level);
            }
        }
        this.resultContainer.m_6836_(0, result);
    }
}
