// Stand-in for Minecraft's LevelAccessor: only the members this mod calls (none).
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
