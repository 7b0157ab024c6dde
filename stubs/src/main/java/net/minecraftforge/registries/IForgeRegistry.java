// Stand-in for Forge's IForgeRegistry (an interface there, a class here): only the members this mod calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public class IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    IForgeRegistry(String name) { this.name = new ResourceLocation(name); }

    void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate registration " + id + " in " + name);
    }
    public ResourceLocation getRegistryName() { return name; }

    @Nullable
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet())
            if (e.getValue() == value)
                return e.getKey();
        return null;
    }

    @Nullable
    public V getValue(ResourceLocation id) { return entries.get(id); }
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    public Collection<V> getValues() { return entries.values(); }

    /** Stand-in helper: "<type>.<namespace>.<path>" from the value's id, as the game builds description ids. */
    public String descId(String type, V value) {
        ResourceLocation id = getKey(value);
        return type + "." + (id == null ? "unregistered_sadface" : id.m_135827_() + "." + id.m_135815_().replace('/', '.'));
    }
}
