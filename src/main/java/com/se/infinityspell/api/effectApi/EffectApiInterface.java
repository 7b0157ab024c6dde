package com.se.infinityspell.api.effectApi;

/**
 * The work of a SpellBuffExecute effect, run on its effect ticks.
 */
public interface EffectApiInterface {
    /**
     * Takes no arguments, so anything the work needs must be captured when it is made.
     */
    void execute();
}
