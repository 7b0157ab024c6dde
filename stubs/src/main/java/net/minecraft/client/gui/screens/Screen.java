// Stand-in for Minecraft's Screen: only the members this mod calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements GuiEventListener {
    public int f_96543_, f_96544_; // width, height
    protected Font f_96547_; // font
    private final List<AbstractWidget> widgets = new ArrayList<>();
    /**
     * The title is ignored; Minecraft's Screen keeps it.
     */
    protected Screen(Component title) { }

    /** Sets the size, forgets the widgets, then init(). */
    public final void m_6575_(Minecraft minecraft, int width, int height) { // init
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }
    protected void m_7856_() { } // init

    protected <T extends AbstractWidget> T m_7787_(T widget) { // addRenderableWidget
        widgets.add(widget);
        return widget;
    }

    /** Hands the click to the first widget that takes it. */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, the widget that takes the click is not made focused.
        for (AbstractWidget widget : widgets)
            if (widget.m_6375_(mouseX, mouseY, button))
                return true;
        return false;
    }

    public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) { // render: the widgets
        for (AbstractWidget widget : widgets)
            widget.m_86412_(pose, mouseX, mouseY, partialTick);
    }
    public void m_86600_() { } // tick
    public void m_96597_(PoseStack pose, List<Component> lines, int mouseX, int mouseY) { } // renderComponentTooltip: nothing
}
