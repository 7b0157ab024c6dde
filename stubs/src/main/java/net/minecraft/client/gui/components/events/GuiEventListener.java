// Stand-in for Minecraft's GuiEventListener: only the members this mod calls.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default void m_94757_(double mouseX, double mouseY) { } // mouseMoved
    default boolean m_6375_(double mouseX, double mouseY, int button) { return false; } // mouseClicked
    default boolean m_6348_(double mouseX, double mouseY, int button) { return false; } // mouseReleased
    default boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; } // mouseDragged
    default boolean m_5953_(double mouseX, double mouseY) { return false; } // isMouseOver
}
