// Stand-in for Minecraft's ResourceLocation: only the members this mod calls.
package net.minecraft.resources;

import net.minecraft.ResourceLocationException;

public class ResourceLocation {
    private final String namespace, path;

    /** "namespace:path", or "path" in the minecraft namespace. */
    public ResourceLocation(String location) {
        this(location.indexOf(':') > 0 ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    /**
     * An empty namespace stays empty here, whereas Minecraft turns it into minecraft.
     */
    public ResourceLocation(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]*"))
            throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        if (!path.matches("[a-z0-9/._-]*"))
            throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }
    public String m_135827_() { return namespace; } // getNamespace
    public String m_135815_() { return path; } // getPath

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
