package com.se.infinityspell.spell;

import java.util.LinkedHashMap;

/**
 * Every registered spell under its Stringtag, in registration order.
 */
public class spells {
    public static LinkedHashMap<String, Spell> spellMap = new LinkedHashMap<>();

    /**
     * A Stringtag already in the map replaces the old spell but keeps its first position.
     */
    public static Spell registerSpell(Spell spell){
        spellMap.put(spell.Stringtag, spell);
        return spell;
    }
}
