// Stand-in for Minecraft's Style: only the members this mod calls (a colour).
package net.minecraft.network.chat;

public final class Style {
    public static final Style f_131099_ = new Style(null); // EMPTY
    private final Integer color;
    private Style(Integer color) { this.color = color; }
    public Style m_178520_(int rgb) { return new Style(rgb); } // withColor

    /** This style's set values over the other's. */
    Style applyTo(Style other) { return color != null ? this : other; }
}
