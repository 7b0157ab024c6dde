package com.se.infinityspell.item;

import net.minecraft.network.chat.Style;

/**
 * exp and expMu start at the defaults of Config and are overwritten by Config.onLoad. name is the
 * texture suffix of textures/item/spell/spell<name>.png.
 */
public enum SpellRarity {
    /**
     * The color sets each rarity's text style. exp and expMu change when the config loads, so read
     * them when they are used, not at class load.
     */
    normal(300, 0.5, 0xFFFFFF, "normal"),
    outstanding(350, 0.6, 0x55FF55, "outstanding"),
    epic(400, 0.7, 0xAA00AA, "epic"),
    legend(450, 0.85, 0xFFAA00, "legend");
    public int exp;
    public double expMu;
    public Style style;
    public String name;

    SpellRarity(int exp, double expMu, int color, String name) {
        this.exp = exp;
        this.expMu = expMu;
        this.style = Style.f_131099_.m_178520_(color);
        this.name = name;
    }
}
