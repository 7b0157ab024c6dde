// Stand-in for Minecraft's Button: only the members this mod calls.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Button extends AbstractButton {
    private final OnPress onPress;

    /**
     * The narration argument is dropped here, unlike Minecraft, which keeps it to build the
     * button's narration.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void m_5691_() { onPress.m_93750_(this); }

    public interface OnPress {
        void m_93750_(Button button); // onPress
    }

    public interface CreateNarration {
        MutableComponent m_253229_(Supplier<MutableComponent> defaultNarration); // createNarrationMessage
    }
}
