package com.se.infinityspell.api;

/**
 * A task that SpellEvent.tickManager runs once a server tick while count is above 0.
 */
public class TickExecute {
    /**
     * Ticks still to run; once it is 0 or below, the task no longer runs.
     */
    public int count;
    public TickInterface tickInterface;

    public TickExecute(int count, TickInterface tickInterface) {
        this.count = count;
        this.tickInterface = tickInterface;
    }

    public interface TickInterface {
        void execute(int count);
    }
}
