// Stand-in for Forge's RegistryObject: only the members this mod calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value; // filled by its DeferredRegister at its registry's RegisterEvent
    RegistryObject(ResourceLocation id) { this.id = id; }

    @Override
    public T get() {
        if (value == null)
            throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
