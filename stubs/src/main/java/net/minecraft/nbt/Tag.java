// Stand-in for Minecraft's Tag: only the members this mod calls.
package net.minecraft.nbt;

public interface Tag {
    default Tag m_6426_() { return this; } // copy
}
