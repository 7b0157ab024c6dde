// Stand-in for Minecraft's Font: it draws nothing, but keeps what was drawn with it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class Font {
    /** Stand-in: each text drawn with this font (GuiComponent.drawString), in order. */
    public final List<Component> drawn = new ArrayList<>();
}
