// Stand-in for Minecraft's BlockGetter: only the members this mod calls (none).
package net.minecraft.world.level;

public interface BlockGetter {
}
