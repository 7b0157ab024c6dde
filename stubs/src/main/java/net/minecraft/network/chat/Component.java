// Stand-in for Minecraft's Component: only the members this mod calls.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); } // literal
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); } // translatable
    MutableComponent m_6881_(); // copy
    /** The text, a translatable key resolved through assets/<namespace>/lang/en_us.json. */
    String getString();
}
