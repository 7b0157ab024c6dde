// Stand-in for Minecraft's GameRenderer: only the members this mod calls; drawing does nothing.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() { return null; } // getPositionTexShader: no shader here
}
