/*
 * A 32x40 checkbox for one slot: index picks a Spell from indexMap, a press flips isSelected and
 * stores it in booleanMap under that index, and drawing chooses the frame from isSelected and
 * overlays the spell's rarity icon. Both maps are public and left unset by the constructor, so
 * they must be assigned before the box is pressed or drawn.
 */
package com.se.infinityspell.gui.screen.Widget;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.se.infinityspell.spell.Spell;

import java.util.LinkedHashMap;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class seCheckbox extends Checkbox {

    public boolean displaytext = false;
    public int textColor;
    public int index = 0;
    public boolean isSelected = false;

    public LinkedHashMap<Integer,Boolean> booleanMap;
    public LinkedHashMap<Integer, Spell> indexMap;

    public seCheckbox(int pX, int pY, Component message, boolean Selected, int textColor) {
        super(pX, pY, 32, 40, message, Selected);
        this.f_93618_=32;
        this.f_93619_=40;
        this.textColor=textColor;
    }

    @Override
    public void m_5691_(){
        super.m_5691_();
        // An empty slot ignores the press; on a filled slot each press flips the flag, leaving
        // other indexes in booleanMap untouched.
        if(indexMap.get(index)!=null){
            isSelected=!isSelected;
            booleanMap.put(index,isSelected);
        }
    }

    @Override
    public void m_86412_(PoseStack p_93657_, int p_93658_, int p_93659_, float p_93660_){
        super.m_86412_(p_93657_, p_93658_, p_93659_, p_93660_);
        RenderSystem.m_157456_(0, new ResourceLocation("infinityspell","textures/gui/spellupgradetable/button.png"));
        RenderSystem.m_69482_();
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // The sheet is 32x80 with two frames: unselected at v=0 and selected at v=40.
        m_93133_(p_93657_, this.m_252754_(), this.m_252907_(),
                0.0F, !isSelected?0.0F:40.0F, 32, 40, 32, 80);
        if(indexMap.get(index)!=null){
            RenderSystem.m_157456_(0,new ResourceLocation("infinityspell:textures/item/spell/spell"+indexMap.get(index).level.name+".png"));
            // Centres the 16x16 icon: 32/2-8 = 8 px in from the left and 40/2-8 = 12 px down from
            // the top.
            m_93133_(p_93657_,(this.m_252754_()+f_93618_/2)-8, this.m_252907_()+f_93619_/2-8, 0.0F, 0.0F, 16, 16, 16, 16);
        }
    }
}
