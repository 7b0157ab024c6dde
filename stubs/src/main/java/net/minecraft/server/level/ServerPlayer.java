// Stand-in for Minecraft's ServerPlayer: only the members this mod and its tests call.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) { super(level); }
}
