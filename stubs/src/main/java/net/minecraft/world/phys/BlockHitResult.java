// Stand-in for Minecraft's BlockHitResult: only the members this mod calls (none).
package net.minecraft.world.phys;

public class BlockHitResult {
}
