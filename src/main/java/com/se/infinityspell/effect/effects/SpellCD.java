package com.se.infinityspell.effect.effects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a spell's cooldown while present; it does nothing on its own.
 */
public class SpellCD extends MobEffect {
    public String effectName;

    /**
     * effectName is a language key. The shown name is that key followed by the shared cooldown
     * suffix.
     */
    public SpellCD(String effectName) {
        super(MobEffectCategory.NEUTRAL, 0);
        this.effectName = effectName;
    }

    @Override
    public Component m_19482_() {
        return Component.m_237115_(effectName).m_7220_(Component.m_237115_("infinityspell.spell.cd"));
    }
}
