// Stand-in for Minecraft's AbstractContainerScreen: only the members this mod calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176, f_97727_ = 166; // imageWidth, imageHeight
    protected int f_97735_, f_97736_; // leftPos, topPos
    private final T menu;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }
    public T m_6262_() { return menu; } // getMenu
    protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY); // renderBg
    @Override
    public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        // Only background and widgets; the real screen also draws slots and labels.
        m_7286_(pose, partialTick, mouseX, mouseY);
        super.m_86412_(pose, mouseX, mouseY, partialTick);
    }
    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) { } // renderTooltip: nothing
    @Override
    public void m_86600_() { m_181908_(); }
    protected void m_181908_() { } // containerTick
}
