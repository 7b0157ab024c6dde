package com.se.infinityspell.effect.effects;

import com.se.infinityspell.effect.SpellBuff;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * The heal is done in SpellEvent.LivingDamageEvent, from the instance's "damageMul".
 */
public class BloodSuckingEffect extends SpellBuff {
    /**
     * Adds no tick behaviour of its own; only its presence and its instance data matter.
     */
    public BloodSuckingEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xAA0000);
    }
}
