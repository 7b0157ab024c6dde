// Stand-in for Minecraft's AbstractWidget: only the members this mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget extends GuiComponent implements GuiEventListener {
    protected static final ResourceLocation f_93617_ = new ResourceLocation("textures/gui/widgets.png"); // WIDGETS_LOCATION
    protected int f_93618_, f_93619_; // width, height
    protected float f_93625_ = 1.0F; // alpha
    public boolean f_93623_ = true; // active
    private final int x, y;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }
    public int m_252754_() { return x; } // getX
    public int m_252907_() { return y; } // getY
    public void m_93666_(Component message) { this.message = message; } // setMessage
    public Component m_6035_() { return message; } // getMessage
    public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) { } // render: nothing
    /** A left click on an active widget is its onClick. */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // This only tests the mouse button and bounds before onClick, unlike Minecraft, which also
        // plays the click sound.
        if (button != 0 || !m_93680_(mouseX, mouseY))
            return false;
        m_5716_(mouseX, mouseY);
        return true;
    }
    protected boolean m_93680_(double mouseX, double mouseY) { return m_5953_(mouseX, mouseY); } // clicked

    @Override
    public boolean m_5953_(double mouseX, double mouseY) { return f_93623_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_; }
    public void m_5716_(double mouseX, double mouseY) { } // onClick
    public void m_7691_(double mouseX, double mouseY) { } // onRelease
    public int getFGColor() { return f_93623_ ? 0xFFFFFF : 0xA0A0A0; }
}
