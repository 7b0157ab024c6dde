/*
 * A ForgeSlider with its own background and label: super always gets false for drawString, and
 * component, a number fixed from maxValue, is drawn instead. m_5716_ marks canslider once it has
 * run, and setMaxValue lets the bound change later.
 */
package com.se.infinityspell.gui.screen.Widget;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public class seSlider extends ForgeSlider {
    public boolean canslider=false;
    /**
     * Field initializers run after the superclass constructor, so maxValue already holds the
     * passed bound, e.g. 64.7 gives the text "64"; setMaxValue does not rebuild it.
     */
    public Component component=Component.m_237113_(String.valueOf((int)maxValue));
    public seSlider(int x, int y, int width, int height, Component prefix, Component suffix,
                    double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
        super(x, y, width, height, prefix, suffix, minValue, maxValue, currentValue, stepSize, precision, false);
    }

    @Override
    public void m_5716_(double p_93353_, double p_93354_) {
        super.m_5716_(p_93353_, p_93354_);
        // Nothing in this class resets canslider, so it stays true after the first call.
        canslider=true;
    }

    public void setMaxValue(double maxValue){
        this.maxValue=maxValue;
    }
    public double getMaxValue(){return maxValue;}

    @Override
    public void m_7691_(double p_93647_, double p_93648_){
        super.m_7691_(p_93647_, p_93648_);
    }

    @Override
    public boolean m_5953_(double p_93680_, double p_93681_){
        return super.m_5953_(p_93680_, p_93681_);
    }

    @Override
    public void m_94757_(double p_93651_, double p_93652_){
        super.m_94757_(p_93651_, p_93652_);
    }
    @Override
    public void m_86412_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick){
        super.m_86412_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        Minecraft minecraft = Minecraft.m_91087_();
        Font font = minecraft.f_91062_;
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, this.f_93617_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
        int i = this.m_264355_();
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        // The background is taken in two halves from a 200-wide strip, its left end and its right
        // end, so any width up to 200 keeps both edges: width 100 takes u 0–49 and u 150–199, on
        // row v = 46 + i*20.
        m_93228_(pPoseStack, this.m_252754_(), this.m_252907_(),
                0, 46 + i * 20,
                this.f_93618_/2, this.f_93619_);
        m_93228_(pPoseStack, this.m_252754_()+ this.f_93618_/2, this.m_252907_(),
                200 - this.f_93618_/2, 46 + i * 20,
                this.f_93618_/2, this.f_93619_);

        int k = this.getFGColor();
        this.m_93243_(pPoseStack, font, this.component,
                this.m_252754_()+ this.f_93618_/2, this.m_252907_() + (this.f_93619_ - 8) / 2, k | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
    }
}
