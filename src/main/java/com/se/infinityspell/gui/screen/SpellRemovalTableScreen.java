/*
 * Lists the spells on the stack in menu slot 0 through five checkboxes scrolled by a slider, and
 * sends a removal request for a checked spell when the button is pressed. The tick handler
 * rebuilds the position-to-spell mapping from the stack and decides whether the button is enabled.
 * The checkboxes get booleanMap and indexMap by reference, and the screen reads selection back
 * from booleanMap by list position. Rendering only reads this state: it draws the widgets and a
 * name-and-level tooltip for the hovered checkbox.
 */
package com.se.infinityspell.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;
import com.se.infinityspell.gui.screen.Widget.seCheckboxRemoval;
import com.se.infinityspell.gui.screen.Widget.seSlider;
import com.se.infinityspell.gui.screen.Widget.spellbutton;
import com.se.infinityspell.net.netWork.RemovalNetwork;
import com.se.infinityspell.net.sendPack.RemovalSendPack;
import com.se.infinityspell.spell.Spell;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SpellRemovalTableScreen extends AbstractContainerScreen<SpellRemovalTableMenu> {

    private spellbutton button;
    private seSlider seslider;
    private ArrayList<seCheckboxRemoval> seCheckboxList = new ArrayList<>();
    private Player player;

    /**
     * Selection keyed by 1-based list position, not by checkbox. An entry survives scrolling, so a
     * spell stays checked after it leaves view.
     */
    public LinkedHashMap<Integer, Boolean> booleanMap = new LinkedHashMap<>();
    /**
     * Maps each 1-based list position to its spell. It is cleared and refilled on every tick from
     * the stack in slot 0.
     */
    public LinkedHashMap<Integer, Spell> indexMap = new LinkedHashMap<>();
    /**
     * Maps each spell to its level on the stack. Entries are added or overwritten each tick, but
     * this map is never cleared.
     */
    public LinkedHashMap<Spell, Integer> spellMap = new LinkedHashMap<>();

    public ItemStack itemStack;

    public int needExp = 0;

    public SpellRemovalTableScreen(SpellRemovalTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // These two values are also the width and height passed when drawing the background in
        // m_7286_.
        this.f_97726_ = 176;
        this.f_97727_ = 190;
        this.player = this.m_6262_().player;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        //滚动条
        this.seslider = this.m_7787_(new seSlider(this.f_96543_ / 2 - 81, this.f_96544_ / 2 - 10, 162, 20, Component.m_237113_(""), Component.m_237113_(""),
                0, 0, 0, 1, 0, true));
        //按钮
        this.button = this.m_7787_(new spellbutton(this.f_96543_ / 2 + 40, this.f_96544_ / 2 - 80, 40, 20, Component.m_237115_("infinity.spell_upgrade_up"), new Button.OnPress() {
            @Override
            public void m_93750_(Button p_93751_) {
                createResult();
            }
        }));

        // Replaces the label given to the constructor, so the button shows the removal key instead
        // of the upgrade one.
        this.button.m_93666_(Component.m_237115_("infinityspell.removal"));
        //单选框
        seCheckboxList.clear();
        for (int i = 0; i < 5; i++) {
            // Checkboxes sit 32 pixels apart. The i passed in is only a starting index; every tick
            // replaces it with the scrolled list position.
            seCheckboxRemoval checkbox = this.m_7787_(new seCheckboxRemoval(this.f_96543_ / 2 - 80 + 32 * i, this.f_96544_ / 2 - 53, Component.m_237113_(""), true, i));
            // Passing the screen's own maps lets the checkboxes and this screen work on the same
            // selection and spell lookup.
            checkbox.booleanMap = booleanMap;
            checkbox.indexMap = indexMap;
            seCheckboxList.add(checkbox);
        }
        // Stays disabled until a tick finds a checked spell and an allowed slot 1.
        this.button.canbutton = false;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, new ResourceLocation("infinityspell", "textures/gui/spellremovaltable/spellremovaltable.png"));
        m_93133_(poseStack, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }

    @Override
    public void m_94757_(double mouseX, double mouseY) {
        for (seCheckboxRemoval seCheckbox : this.seCheckboxList) {
            seCheckbox.displaytext = seCheckbox.m_5953_(mouseX, mouseY);
        }
        super.m_94757_(mouseX, mouseY);
    }

    private void createResult() {
        // Uses the enabled state computed in the last tick; it is not rechecked against the
        // current slots.
        if (this.button.canbutton) {
            if (this.player != null && this.itemStack != null) {
                for (Integer i : this.booleanMap.keySet()) {
                    if (this.booleanMap.get(i)) {
                        // Sends only the first checked entry in booleanMap insertion order, with
                        // that spell's Stringtag and its level from spellMap. Clearing the map
                        // afterwards unchecks every position.
                        RemovalNetwork.INSTANCE.sendToServer(new RemovalSendPack(this.indexMap.get(i).Stringtag, this.spellMap.get(this.indexMap.get(i))));
                        this.booleanMap.clear();
                        // the map was cleared, so iteration cannot continue
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        super.m_86412_(poseStack, mouseX, mouseY, partialTick);
        this.seslider.m_86412_(poseStack, mouseX, mouseY, partialTick);
        for (seCheckboxRemoval seCheckbox : this.seCheckboxList) {
            seCheckbox.m_86412_(poseStack, mouseX, mouseY, partialTick);
        }
        this.button.m_86412_(poseStack, mouseX, mouseY, partialTick);

        // The second pass draws a tooltip for a hovered checkbox whose position maps to a known
        // spell. The tooltip is the spell name followed by " lv " and its level, then the
        // description in a fixed colour.
        for (seCheckboxRemoval seCheckbox : this.seCheckboxList) {
            seCheckbox.m_86412_(poseStack, mouseX, mouseY, partialTick);
            Spell spell = seCheckbox.indexMap.get(seCheckbox.index);
            if (seCheckbox.displaytext && spell != null && this.spellMap.get(spell) != null) {
                ArrayList<Component> arrayList = new ArrayList<>();
                MutableComponent component = spell.name.m_6881_();
                component.m_7220_(Component.m_237113_(" lv " + this.spellMap.get(spell)));
                arrayList.add(component);
                MutableComponent description = spell.description.m_6881_();
                description.m_6270_(Style.f_131099_.m_178520_(-6710887));
                arrayList.add(description);
                this.m_96597_(poseStack, arrayList, mouseX, mouseY);
            }
        }
        m_7025_(poseStack, mouseX, mouseY);
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // A slider value v maps the five checkboxes to positions v+1 to v+5. With 8 spells the
        // slider maximum is 3, and at value 3 the boxes show positions 4 to 8.
        int spellIndex = (int) this.seslider.getValue() + 1;
        for (seCheckboxRemoval seCheckbox : this.seCheckboxList) {
            seCheckbox.index = spellIndex;
            spellIndex++;
        }
        for (seCheckboxRemoval seCheckbox : this.seCheckboxList) {
            seCheckbox.isSelected = !(this.booleanMap.get(seCheckbox.index) == null) && this.booleanMap.get(seCheckbox.index);
        }
        // The label shows how far the slider is from its maximum: a maximum of 3 at value 1 reads
        // 2.
        this.seslider.component = Component.m_237113_(String.valueOf((int) this.seslider.getMaxValue() - this.seslider.getValueInt()));
        this.itemStack = this.m_6262_().m_38853_(0).m_7993_();
        ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getItemSpell(itemStack);
        if (!spellLevels.isEmpty()) {
            // Up to five spells fit without scrolling, so the maximum stays 0.
            if (spellLevels.size() > 5) {
                this.seslider.setMaxValue(spellLevels.size() - 5);
            } else this.seslider.setMaxValue(0);
            int index = 0;
            this.indexMap.clear();
            for (spellHelper.SpellLevel spellLevel : spellLevels) {
                Spell spell = spellLevel.spell;
                index++;
                this.indexMap.put(index, spell);
                this.spellMap.put(spell, spellLevel.level);
            }
            boolean canRemove = false;
            for (Integer i : this.booleanMap.keySet()) {
                if (this.booleanMap.get(i) && this.indexMap.get(i) != null) {
                    // Removal is allowed only for a checked position that still has a spell, and
                    // only while slot 1 holds ItemStack.f_41583_ or a stack matching
                    // Items.f_41852_.
                    if (this.m_6262_().m_38853_(1).m_7993_() == ItemStack.f_41583_ || this.m_6262_().m_38853_(1).m_7993_().m_150930_(Items.f_41852_)) {
                        canRemove = true;
                    }
                }
            }
            if (canRemove) {
                this.button.canbutton = true;
            } else this.button.canbutton = false;
        } else {
            // With no spells on the stack, selection and mappings are dropped, so old checks
            // cannot enable the button.
            this.seslider.setMaxValue(0);
            this.indexMap.clear();
            this.booleanMap.clear();
            this.button.canbutton = false;
            this.needExp = 0;
        }
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Clearing canslider stops m_7979_ from moving the slider until canslider is set again.
        this.seslider.canslider = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (this.seslider.canslider) {
            this.seslider.m_5716_(mouseX, mouseY);
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }
}
