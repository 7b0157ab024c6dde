/*
 * Spell hook for a LivingHurtEvent; it receives both entities, the level, and the map from each
 * DamageSource to its DamageSourceApi, where spells add extra damage and ratios for that hurt.
 */
package com.se.infinityspell.api.eventInterface;

import com.se.infinityspell.api.DamageSourceApi;

import java.util.HashMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public interface LivingEntityHurtEventInterface extends EventInterface {
    void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName);
}
