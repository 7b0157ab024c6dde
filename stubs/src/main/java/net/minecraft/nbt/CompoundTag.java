// Stand-in for Minecraft's CompoundTag: only the members this mod calls.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();
    public Tag m_128423_(String key) { return tags.get(key); } // get
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); } // put
    public boolean m_128441_(String key) { return tags.containsKey(key); } // contains
    public void m_128473_(String key) { tags.remove(key); } // remove
    public Set<String> m_128431_() { return tags.keySet(); } // getAllKeys
    public boolean m_128456_() { return tags.isEmpty(); } // isEmpty
    public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); } // putInt
    public void m_128350_(String key, float value) { tags.put(key, new FloatTag(value)); } // putFloat

    public int m_128451_(String key) { // getInt, 0 when absent
        Tag tag = tags.get(key);
        return tag instanceof IntTag i ? i.value() : tag instanceof FloatTag f ? (int) Math.floor(f.value()) : 0;
    }

    public float m_128457_(String key) { // getFloat, 0 when absent
        Tag tag = tags.get(key);
        return tag instanceof FloatTag f ? f.value() : tag instanceof IntTag i ? i.value() : 0;
    }

    /** The compound held under key, or a new empty one (not stored) when absent. */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
