// Stand-in for Minecraft's BlockState: only the members this mod calls (none).
package net.minecraft.world.level.block.state;

public class BlockState {
}
