/*
 * Five checkboxes scrolled by a slider show the spells on the stack in menu slot 0. The tick
 * handler adds up the experience cost of the checked spells and enables the button, and a press
 * sends one upgrade request per checked spell. Selection is kept in booleanMap by 1-based list
 * position and is shared by reference with the checkboxes, along with indexMap. The render pass
 * draws the widgets, a tooltip for the hovered checkbox, and the player's f_36079_ next to
 * needExp.
 */
package com.se.infinityspell.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;
import com.se.infinityspell.gui.screen.Widget.seCheckbox;
import com.se.infinityspell.gui.screen.Widget.seSlider;
import com.se.infinityspell.gui.screen.Widget.spellbutton;
import com.se.infinityspell.net.netWork.UpNetwork;
import com.se.infinityspell.net.sendPack.UpSendPack;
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

public class SpellUpgradeTableScreen extends AbstractContainerScreen<SpellUpgradeTableMenu> {

    private spellbutton button;
    private seSlider seslider;
    private ArrayList<seCheckbox> seCheckboxList = new ArrayList<>();
    private Player player;

    /**
     * Checked state by 1-based list position. It is kept across scrolling and across presses; it
     * is only cleared when slot 0 has no spells.
     */
    public LinkedHashMap<Integer, Boolean> booleanMap = new LinkedHashMap<>();
    /**
     * 1-based position to spell, cleared and refilled each tick in the order the spells come from
     * the stack.
     */
    public LinkedHashMap<Integer, Spell> indexMap = new LinkedHashMap<>();
    /**
     * Spell to current level. Entries are overwritten each tick and never removed.
     */
    public LinkedHashMap<Spell, Integer> spellMap = new LinkedHashMap<>();

    public ItemStack itemStack;

    /**
     * Total cost of the checked spells from the last tick. It is displayed, but each request
     * computes and carries its own cost.
     */
    public int needExp = 0;

    public SpellUpgradeTableScreen(SpellUpgradeTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The same width and height are used for the background draw in m_7286_.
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
        //单选框
        seCheckboxList.clear();
        for (int i = 0; i < 5; i++) {
            // Boxes are 32 pixels apart. The i passed in is replaced by the scrolled list position
            // on every tick.
            seCheckbox checkbox = this.m_7787_(new seCheckbox(this.f_96543_ / 2 - 80 + 32 * i, this.f_96544_ / 2 - 53, Component.m_237113_(""), true, i));
            checkbox.booleanMap = booleanMap;
            checkbox.indexMap = indexMap;
            seCheckboxList.add(checkbox);
        }
        // Disabled until a tick finds an affordable, uncapped selection.
        this.button.canbutton = false;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, new ResourceLocation("infinityspell", "textures/gui/spellupgradetable/spellupgradetable.png"));
        m_93133_(poseStack, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }

    private void createResult() {
        // Relies on the enabled state from the last tick, which already required enough f_36079_
        // and no checked spell at its cap.
        if (this.button.canbutton) {
            if (this.player != null && this.itemStack != null) {
                for (Integer i : this.booleanMap.keySet()) {
                    if (this.booleanMap.get(i) && this.indexMap.get(i) != null) {
                        // For each checked position that has a spell, the packet carries its
                        // Stringtag, the next level (current + 1) and expRequiredToUpgrade at the
                        // current level. The selection is not cleared here, so one press can
                        // upgrade several spells.
                        UpNetwork.INSTANCE.sendToServer(new UpSendPack(this.indexMap.get(i).Stringtag,this.spellMap.get(indexMap.get(i)) + 1,this.indexMap.get(i).expRequiredToUpgrade(this.spellMap.get(indexMap.get(i)))));
                    }
                }
            }
        }
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        super.m_86412_(poseStack, mouseX, mouseY, partialTick);
        this.seslider.m_86412_(poseStack, mouseX, mouseY, partialTick);
        for (seCheckbox seCheckbox : this.seCheckboxList) {
            seCheckbox.m_86412_(poseStack, mouseX, mouseY, partialTick);
        }
        this.button.m_86412_(poseStack, mouseX, mouseY, partialTick);

        for (seCheckbox seCheckbox : this.seCheckboxList) {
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
        if (this.player != null) {
            this.m_93243_(poseStack, this.f_96547_, Component.m_237115_("infinityspell.sceen.playerExp").m_7220_
                    (Component.m_237113_(String.valueOf(this.player.f_36079_)).m_130948_(Style.f_131099_.m_178520_(-13369549))), this.f_96543_ / 2 - 50,
                    this.f_96544_ / 2 - 80, 10);
            this.m_93243_(poseStack, this.f_96547_, Component.m_237115_("infinityspell.sceen.needExp").m_7220_
                    (Component.m_237113_(String.valueOf(this.needExp)).m_130948_(Style.f_131099_.m_178520_(-13369549))), this.f_96543_ / 2 - 50,
                    this.f_96544_ / 2 - 70, 10);
        }else {
            this.m_93243_(poseStack, this.f_96547_, Component.m_237115_("infinityspell.playerExp").m_7220_
                (Component.m_237113_("0").m_130948_(Style.f_131099_.m_178520_(-13369549))), this.f_96543_ / 2 - 50,
                this.f_96544_ / 2 - 80, 10);this.m_93243_(poseStack, this.f_96547_, Component.m_237115_("infinityspell.sceen.needExp").m_7220_
                (Component.m_237113_(String.valueOf(this.needExp)).m_130948_(Style.f_131099_.m_178520_(-13369549))), this.f_96543_ / 2 - 50,
                this.f_96544_ / 2 - 70, 10);
        }
        m_7025_(poseStack, mouseX, mouseY);

    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // Slider value v gives the boxes positions v+1 to v+5. For example, 7 spells make the
        // maximum 2, and value 2 shows positions 3 to 7.
        int spellIndex = (int) this.seslider.getValue() + 1;
        for (seCheckbox seCheckbox : this.seCheckboxList) {
            seCheckbox.index = spellIndex;
            spellIndex++;
        }
        for (seCheckbox seCheckbox : this.seCheckboxList) {
            seCheckbox.isSelected = !(this.booleanMap.get(seCheckbox.index) == null) && this.booleanMap.get(seCheckbox.index);
        }
        // The label reads the distance from the maximum: a maximum of 2 at value 0 reads 2.
        this.seslider.component = Component.m_237113_(String.valueOf((int) this.seslider.getMaxValue() - this.seslider.getValueInt()));
        this.itemStack = this.m_6262_().m_38853_(0).m_7993_();
        ArrayList<spellHelper.SpellLevel> spellLevelArrayList = spellHelper.getItemSpell(itemStack);
        // Putting the spells into a map collapses duplicates. A spell listed twice keeps its first
        // position and its last level.
        LinkedHashMap<Spell, Integer> linkedHashMap = new LinkedHashMap<>();
        if (!spellLevelArrayList.isEmpty()) {
            for (spellHelper.SpellLevel spellLevel : spellLevelArrayList) {
                linkedHashMap.put(spellLevel.spell, spellLevel.level);
            }
        }
        if (!linkedHashMap.isEmpty()) {
            // Up to five spells fit without scrolling, so the maximum stays 0.
            if (linkedHashMap.size() > 5) {
                this.seslider.setMaxValue(linkedHashMap.size() - 5);
            } else this.seslider.setMaxValue(0);
            int index = 0;
            this.indexMap.clear();
            for (Spell spell : linkedHashMap.keySet()) {
                index++;
                this.indexMap.put(index, spell);
                this.spellMap.put(spell, linkedHashMap.get(spell));
            }
            // exp sums expRequiredToUpgrade at each checked spell's current level. Checked costs
            // of 10 and 15 give a needExp of 25.
            int exp = 0;
            boolean canUpgrade = false;
            for (Integer i : this.booleanMap.keySet()) {
                if (this.booleanMap.get(i)) {
                    Spell spell = this.indexMap.get(i);
                    if (spell != null) {
                        exp += spell.expRequiredToUpgrade(linkedHashMap.get(spell));
                        canUpgrade = true;
                    }
                }
            }
            // A maxLevel of -1 means no cap. Any checked spell at or above its cap disables the
            // button for the whole selection, even if other checked spells could be upgraded.
            for (Integer i : this.booleanMap.keySet()) {
                if (this.booleanMap.get(i)) {
                    if (this.indexMap.get(i) != null) {
                        if (this.indexMap.get(i).maxLevel != -1 && this.spellMap.get(this.indexMap.get(i)) >= this.indexMap.get(i).maxLevel) {
                            canUpgrade = false;
                        }
                    }
                }
            }
            this.needExp = exp;
            // The comparison is strict: with a needExp of 25, an f_36079_ of 25 keeps the button
            // off, while 26 enables it.
            if (this.needExp < this.player.f_36079_ && canUpgrade) {
                this.button.canbutton = true;
            } else this.button.canbutton = false;
        } else {
            // With no spells on the stack, selection, mapping and cost are reset, so an old
            // selection cannot enable the button.
            this.seslider.setMaxValue(0);
            this.indexMap.clear();
            this.booleanMap.clear();
            this.button.canbutton = false;
            this.needExp = 0;
        }
    }

    @Override
    public void m_94757_(double mouseX, double mouseY) {
        for (seCheckbox seCheckbox : this.seCheckboxList) {
            // Hover is recorded here and read in m_86412_ to pick which tooltip to draw.
            seCheckbox.displaytext = seCheckbox.m_5953_(mouseX, mouseY);
        }
        super.m_94757_(mouseX, mouseY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Clearing canslider stops m_7979_ from moving the slider until canslider is set again.
        this.seslider.canslider = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Forwards the drag position to the slider only while canslider is set.
        if (this.seslider.canslider) {
            this.seslider.m_5716_(mouseX, mouseY);
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }
}
