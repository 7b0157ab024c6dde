// Stand-in for Forge's DeferredRegister: only the members this mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Runnable> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    /**
     * Forge throws once the RegisterEvent has fired; here a late call is accepted, but its entry
     * is never created, so get() throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<I> object = new RegistryObject<>(id);

        Runnable create = () -> {
            I value = supplier.get();
            registry.register(id, value);
            object.value = value;
        };
        if (entries.putIfAbsent(id, create) != null)
            throw new IllegalArgumentException("Duplicate registration " + name);
        return object;
    }

    /** At its registry's RegisterEvent on this bus, creates each entry in order and fills its RegistryObject. */
    public void register(IEventBus bus) {
        bus.addListener(new Consumer<RegisterEvent>() {
            @Override
            public void accept(RegisterEvent event) {
                if (event.getForgeRegistry() == registry)
                    entries.values().forEach(Runnable::run);
            }
        });
    }
}
