/*
 * Draws the attachment table background and, on every frame, compares the spell item in slot 1
 * with the level already stored for that spell on the stack in slot 0. A red warning appears when
 * the incoming level would replace a lower stored one. left and right are re-read from the menu
 * slots on each render, so they hold the stacks seen in the last drawn frame.
 */
package com.se.infinityspell.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.se.infinityspell.gui.menu.SpellAttachmentTableMenu;
import com.se.infinityspell.item.SpellItem;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class SpellAttachmentTableScreen extends AbstractContainerScreen<SpellAttachmentTableMenu> {

    public ItemStack left;
    public ItemStack right;

    public SpellAttachmentTableScreen(SpellAttachmentTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, new ResourceLocation("infinityspell", "textures/gui/spellattactmenttable/spellattachmenttable.png"));
        m_93133_(poseStack, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        super.m_86412_(poseStack, mouseX, mouseY, partialTick);
        m_7025_(poseStack, mouseX, mouseY);

        this.left = this.m_6262_().m_38853_(0).m_7993_();
        this.right = this.m_6262_().m_38853_(1).m_7993_();

        if (left != null && right != null) {
            if (left.m_41782_() && right.m_41782_()) {
                // The left stack must carry an "infinityspell" compound. The right item's spell
                // Stringtag is the key looked up inside it.
                if (left.m_41783_().m_128423_("infinityspell") != null) {
                    // A stored value of 0 counts as the spell not being on the item, so no warning
                    // shows for a first attachment.
                    if (((CompoundTag) left.m_41783_().m_128423_("infinityspell")).m_128451_(((SpellItem) right.m_41720_()).spell.Stringtag)
                            != 0) {
                        // Only a strictly higher incoming level triggers the warning. With a
                        // stored 2, a spell_level of 3 shows it and a spell_level of 2 does not.
                        if (right.m_41783_().m_128451_("spell_level")
                                > ((CompoundTag) left.m_41783_().m_128423_("infinityspell")).m_128451_(((SpellItem) right.m_41720_()).spell.Stringtag)) {
                            // The text is placed relative to the screen centre, 80 left and 50 up,
                            // not relative to the panel origin.
                            m_93243_(poseStack,this.f_96547_, Component.m_237115_("infinityspell.will_cover"),
                                    this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 50,0xffff3333);
                        }
                    }
                }
            }
        }
    }
}
