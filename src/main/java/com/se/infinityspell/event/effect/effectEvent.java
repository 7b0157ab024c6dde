/*
 * Two handlers on LivingHurtEvent each roll a chance that grows with the level of an effect on the
 * hurt entity: elude sets the damage to zero, findTheVitals doubles it. If both pass on one hit,
 * the damage ends at 0 in either order, because doubling 0 leaves 0 and zeroing a doubled amount
 * also gives 0.
 */
package com.se.infinityspell.event.effect;

import com.se.infinityspell.effect.EffectRegister;

import java.util.Random;

import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class effectEvent {

    @SubscribeEvent
    public static void elude(LivingHurtEvent event) {
        // Both handlers stop here when f_19853_.f_46443_ is true, so the roll only happens when it
        // is false.
        if (!event.getEntity().f_19853_.f_46443_) {
            if (event.getEntity().m_21023_(EffectRegister.elude.get())) {
                int level = event.getEntity().m_21124_(EffectRegister.elude.get()).m_19564_();
                Random random = new Random();
                // The chance is 0.1 × (level + 1). Level 0 gives 10% and level 2 gives 30%. Level
                // 9 or higher always passes, because nextDouble stays below 1.
                if (random.nextDouble() < 0.1 * (level + 1)) {
                    event.setAmount(0.0F);
                }
            }
        }
    }

    @SubscribeEvent
    public static void findTheVitals(LivingHurtEvent event) {
        if (!event.getEntity().f_19853_.f_46443_) {
            if (event.getEntity().m_21023_(EffectRegister.findTheVitals.get())) {
                int level = event.getEntity().m_21124_(EffectRegister.findTheVitals.get()).m_19564_();
                Random random = new Random();
                if (random.nextDouble() < 0.1 * (level + 1)) {
                    event.setAmount(event.getAmount() * 2);
                }
            }
        }
    }
}
