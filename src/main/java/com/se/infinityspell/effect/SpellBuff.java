package com.se.infinityspell.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * An effect whose ticks also receive the entity that applied it and its data, through a
 * SpellMobEffectInstance.
 */
public class SpellBuff extends MobEffect {
    public SpellBuff(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * By default this ignores source and sourceTag; subclasses override it to use the entity that
     * applied the effect and its values.
     */
    public void applyEffectTick(LivingEntity entity, int amplifier, LivingEntity source, CompoundTag sourceTag) {
        this.m_6742_(entity, amplifier);
    }
}
