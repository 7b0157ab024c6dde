// Stand-in for Mojang's RenderSystem: only the members this mod calls; drawing does nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void m_157429_(float r, float g, float b, float a) { } // setShaderColor
    public static void m_157456_(int unit, ResourceLocation texture) { } // setShaderTexture
    public static void m_157427_(Supplier<?> shader) { } // setShader
    public static void m_69478_() { } // enableBlend
    public static void m_69453_() { } // defaultBlendFunc
    public static void m_69461_() { } // disableBlend
    public static void m_69482_() { } // enableDepthTest
    public static void m_69408_(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) { } // blendFunc
}
