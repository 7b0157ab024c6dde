/*
 * Spell hook for a LivingDamageEvent; it receives the damaged entity, the spell level and the
 * spell's cdName and buffName strings.
 */
package com.se.infinityspell.api.eventInterface;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public interface LivingEntityDamageEventInterface extends EventInterface {
    void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName);
}
