// Stand-in for Minecraft's Minecraft (the client): only the members this mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font(); // font
    /** The client's player; one JVM plays client and server here, so tests set the ServerPlayer whose packets these are. */
    @Nullable
    public Player f_91074_; // player
    public static Minecraft m_91087_() { return INSTANCE; } // getInstance
}
