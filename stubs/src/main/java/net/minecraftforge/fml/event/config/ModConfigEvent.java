// Stand-in for Forge's ModConfigEvent: only the members this mod calls.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

public abstract class ModConfigEvent extends Event {
    /**
     * The config is dropped; Forge's event returns it from getConfig.
     */
    protected ModConfigEvent(ModConfig config) { }

    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) { super(config); }
    }

    public static class Reloading extends ModConfigEvent {
        public Reloading(ModConfig config) { super(config); }
    }
}
