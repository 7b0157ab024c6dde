// Stand-in for Forge's ForgeSlider: only the members this mod calls.
package net.minecraftforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ForgeSlider extends AbstractWidget {
    protected double value; // 0..1 between minValue and maxValue
    protected double minValue, maxValue, stepSize;
    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix,
                       double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
        // Prefix, suffix, precision and drawString are ignored and the message stays empty; the
        // game's slider shows its value in the message.
        super(x, y, width, height, Component.m_237113_(""));
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepSize = Math.abs(stepSize);
        setValue(currentValue);
    }
    public double getValue() { return value * (maxValue - minValue) + minValue; }
    public int getValueInt() { return (int) Math.round(getValue()); }
    public void setValue(double value) { this.value = snap((value - minValue) / (maxValue - minValue)); }

    /** The value where the mouse is, the slider's ends being 4 pixels in. */
    @Override
    public void m_5716_(double mouseX, double mouseY) { value = snap((mouseX - (m_252754_() + 4)) / (f_93618_ - 8)); }
    protected int m_264355_() { return f_93623_ ? 1 : 0; } // the texture row
    private double snap(double fraction) {
        if (!(fraction > 0) || maxValue == minValue)
            return 0;
        if (fraction > 1 || stepSize <= 0)
            return Math.min(fraction, 1);
        double v = Math.max(minValue, Math.min(maxValue, stepSize * Math.round((minValue + fraction * (maxValue - minValue)) / stepSize)));
        return (v - minValue) / (maxValue - minValue);
    }
}
