package com.se.infinityspell.spell;

/**
 * The event a spell runs on. The three hurt categories run in SpellEvent.livingHurtEventList,
 * the damage ones in SpellEvent.LivingDamageEventList, the death one in livingEntityDeathEvent.
 */
public enum spellListEnum {
    livingHurtEvent_1,
    livingHurtEvent_2,
    livingHurtEvent_3,
    livingDamageEventAggressor,
    /**
     * Wounded spells run before Wounded1 ones, as SpellEventTest checks with magic_armor before
     * look_back.
     */
    livingDamageEventWounded,
    livingDamageEventWounded1,
    livingDeathEvent
}
