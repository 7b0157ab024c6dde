// Stand-in for Minecraft's GuiComponent: only the members this mod calls; drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { } // blit
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { } // blit

    /** Records the text in the font's drawn list. */
    public static void m_93243_(PoseStack pose, Font font, Component text, int x, int y, int color) { font.drawn.add(text); } // drawString
    /**
     * Centred text is recorded the same way.
     */
    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) { font.drawn.add(text); } // drawCenteredString
}
