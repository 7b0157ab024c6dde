package com.se.infinityspell.effect.effects;

import com.se.infinityspell.effect.SpellBuff;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class erosion extends SpellBuff {

    public erosion(){
        super(MobEffectCategory.HARMFUL,121121);
    }

    @Override
    public void applyEffectTick(LivingEntity entity,int amplifier, LivingEntity pSource, CompoundTag pSourceTag) {
        // Both heal and damage read the same "damage" value from the source tag. A missing key
        // gives 0.
        if(!entity.f_19853_.f_46443_){
            // the source is healed by the amount drained from the affected entity
            pSource.m_5634_(pSourceTag.m_128457_("damage"));
            // The invulnerable time is cleared before and after the hit, so this damage and any other damage in
            // the same tick are not swallowed.
            entity.f_19802_=0;
            entity.m_6469_(entity.f_19853_.m_269111_().m_269425_(),pSourceTag.m_128457_("damage"));
            entity.f_19802_=0;
        }
    }


    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // This fires once every 10 ticks of remaining duration.
        return duration%10==0;
    }


}
