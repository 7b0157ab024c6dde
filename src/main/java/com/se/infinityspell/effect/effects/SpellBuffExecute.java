/*
 * Wraps a supplied EffectApiInterface as a neutral mob effect: the effect's periodic server-side
 * call runs execute(), and m_6584_ picks the cadence, either every call or every tick-th duration
 * value.
 */
package com.se.infinityspell.effect.effects;

import com.se.infinityspell.api.effectApi.EffectApiInterface;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SpellBuffExecute extends MobEffect {
    public String effectName;
    public int tick;
    public EffectApiInterface effectApiInterface;
    public boolean everyTick;
    public SpellBuffExecute(String effectName,boolean everyTick,int tick, EffectApiInterface effectApiInterface) {
        super(MobEffectCategory.NEUTRAL, 0);
        this.effectName = effectName;
        this.everyTick = everyTick;
        this.tick = tick;
        this.effectApiInterface = effectApiInterface;
    }

    @Override
    public Component m_19482_() {
        // The translated effectName is joined directly to the translated suffix key, with no
        // separator added.
        return Component.m_237115_(effectName).m_7220_(Component.m_237115_("infinityspell.spell.buff"));
    }
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The call is made only on the server.
        if(!entity.f_19853_.f_46443_){
            effectApiInterface.execute();
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // The || short-circuits, so tick may be zero only when everyTick is true; with tick 20,
        // durations 40, 20 and 0 pass.
        return everyTick||duration%tick==0;
    }
}
