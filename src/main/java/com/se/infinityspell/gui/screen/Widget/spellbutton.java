/*
 * A Button drawn from its own two-frame texture, whose narration is always empty text. canbutton
 * is read only while drawing, to pick the frame and grey the label; this class does not consult it
 * on a press.
 */
package com.se.infinityspell.gui.screen.Widget;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class spellbutton extends Button {
    public boolean canbutton = true;
    public spellbutton(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, new CreateNarration() {
            @Override
            public MutableComponent m_253229_(Supplier<MutableComponent> narrationSupplier){
                return Component.m_237113_("");
            }
        });
    }

    @Override
    public void m_86412_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick){
        super.m_86412_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        Minecraft minecraft = Minecraft.m_91087_();
        Font font = minecraft.f_91062_;
        RenderSystem.m_157456_(0, new ResourceLocation("infinityspell","textures/gui/spellupgradetable/widget/button.png"));
        RenderSystem.m_69482_();
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // The sheet is taken as twice the button's height, with the frame for canbutton false at v
        // 0 and for true at a fixed v 20, so the frames meet evenly at height 20.
        m_93133_(pPoseStack, this.m_252754_(), this.m_252907_(),
                0.0F, !this.canbutton?0.0F:20.0F, this.f_93618_, this.f_93619_, this.f_93618_, this.f_93619_*2);
        // The 0xFF top byte of the grey survives the OR with the shifted alpha below, so a label
        // with canbutton false stays fully opaque whatever f_93625_ is.
        int k = !this.canbutton?0xFF999999:this.getFGColor();
        // The label goes over the texture, which covers the one the vanilla button drew.
        m_93215_(pPoseStack, font, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, k | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
    }
}
