package com.se.infinityspell.effect.effects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a buff while present; the code that checks for it does the work.
 */
public class SpellBuffOnlySignal extends MobEffect {
    public String effectName;

    /**
     * effectName is a language key such as effect.infinityspell.elude. The shown name is that key
     * followed by the shared buff suffix.
     */
    public SpellBuffOnlySignal(String effectName) {
        super(MobEffectCategory.BENEFICIAL, 0);
        this.effectName = effectName;
    }

    @Override
    public Component m_19482_() {
        return Component.m_237115_(effectName).m_7220_(Component.m_237115_("infinityspell.spell.buff"));
    }
}
