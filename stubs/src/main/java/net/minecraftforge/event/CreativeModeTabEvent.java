// Stand-in for Forge's CreativeModeTabEvent: only the members this mod calls.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
    public static class Register extends CreativeModeTabEvent {
        /** Stand-in: the tabs registered, by id. */
        public static final Map<ResourceLocation, CreativeModeTab> TABS = new LinkedHashMap<>();

        public CreativeModeTab registerCreativeModeTab(ResourceLocation name, Consumer<CreativeModeTab.Builder> configurator) {
            CreativeModeTab.Builder builder = new CreativeModeTab.Builder();
            configurator.accept(builder);
            CreativeModeTab tab = new CreativeModeTab(builder);
            if (TABS.putIfAbsent(name, tab) != null)
                throw new IllegalStateException("Duplicate creative tab " + name);
            return tab;
        }
    }
}
