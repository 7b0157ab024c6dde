package com.se.infinityspell.effect.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * While present, SpellEvent.LivingDamageEvent cancels all damage to the entity.
 */
public class LookBack extends MobEffect {
    /**
     * Its only work is being present; the effect has no tick behaviour.
     */
    public LookBack() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFAA);
    }
}
