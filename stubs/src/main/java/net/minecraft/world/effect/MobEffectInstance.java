// Stand-in for Minecraft's MobEffectInstance: only the members this mod calls.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;
    private int duration;

    /**
     * The ambient, visible and showIcon arguments are dropped here, whereas Minecraft keeps them.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** Applies the effect when its isDurationEffectTick says so, then counts down; false once it has run out. */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) { // tick
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier))
                m_19550_(entity);
            duration--;
        }
        return duration > 0;
    }

    public void m_19550_(LivingEntity entity) { // applyEffect
        if (duration > 0)
            effect.m_6742_(entity, amplifier);
    }
    public MobEffect m_19544_() { return effect; } // getEffect
    public int m_19557_() { return duration; } // getDuration
    public int m_19564_() { return amplifier; } // getAmplifier
}
