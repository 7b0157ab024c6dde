package com.se.infinityspell.api.eventInterface;

/**
 * What a spell does; SpellEvent calls the sub-interface that matches the spell's spellListEnum.
 */
public interface EventInterface {
}
