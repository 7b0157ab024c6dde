/*
 * Effect instance that sends each tick of a SpellBuff effect to its four-argument applyEffectTick,
 * along with the applier and the tag, and leaves every other effect to the vanilla tick.
 */
package com.se.infinityspell.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * An effect instance that remembers who applied it and carries a tag of values for its SpellBuff.
 */
public class SpellMobEffectInstance extends MobEffectInstance {
    public LivingEntity source;
    /**
     * Each instance gets its own empty tag, so two instances never share values.
     */
    public CompoundTag tag = new CompoundTag();

    public SpellMobEffectInstance(LivingEntity source, MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        super(effect, duration, amplifier, ambient, visible, showIcon);
        this.source = source;
    }

    @Override
    public void m_19550_(LivingEntity entity) {
        if (this.m_19544_() instanceof SpellBuff) {
            ((SpellBuff) this.m_19544_()).applyEffectTick(entity, this.m_19564_(), this.source, this.tag);
        } else {
            super.m_19550_(entity);
        }
    }
}
