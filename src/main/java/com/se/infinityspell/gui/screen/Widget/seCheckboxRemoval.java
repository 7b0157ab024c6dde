package com.se.infinityspell.gui.screen.Widget;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.se.infinityspell.spell.Spell;

import java.util.LinkedHashMap;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Same as `seCheckbox`, but only one entry in the shared `booleanMap` is kept at a time.
 */
public class seCheckboxRemoval extends Checkbox {

    public boolean displaytext = false;
    public int textColor;
    public int index = 0;
    public boolean isSelected = false;

    public LinkedHashMap<Integer,Boolean> booleanMap;
    public LinkedHashMap<Integer, Spell> indexMap;

    public seCheckboxRemoval(int pX, int pY, Component message, boolean Selected, int textColor) {
        super(pX, pY, 32, 40, message, Selected);
        this.f_93618_=32;
        this.f_93619_=40;
        this.textColor=textColor;
    }

    @Override
    public void m_5691_(){
        super.m_5691_();
        if(indexMap.get(index)!=null){
            // The shared map, not this box's own flag, tells whether this slot is selected now:
            // another slot's press may have cleared it. Clearing before the put leaves only this
            // slot's key in the map. Deselecting stores false rather than removing the key.
            isSelected=!Boolean.TRUE.equals(booleanMap.get(index));
            booleanMap.clear();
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
        // Unselected frame at v=0, selected frame at v=40 of the 32x80 sheet.
        m_93133_(p_93657_, this.m_252754_(), this.m_252907_(),
                0.0F, !Boolean.TRUE.equals(booleanMap.get(index))?0.0F:40.0F, 32, 40, 32, 80);
        // Empty slots draw only the frame. Spell icons are centred 16x16 at (x+8, y+12).
        if(indexMap.get(index)!=null){
            RenderSystem.m_157456_(0,new ResourceLocation("infinityspell:textures/item/spell/spell"+indexMap.get(index).level.name+".png"));
            m_93133_(p_93657_,(this.m_252754_()+f_93618_/2)-8, this.m_252907_()+f_93619_/2-8, 0.0F, 0.0F, 16, 16, 16, 16);
        }
    }
}
