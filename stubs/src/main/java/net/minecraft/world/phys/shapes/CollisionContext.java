// Stand-in for Minecraft's CollisionContext: only the members this mod calls (none).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
