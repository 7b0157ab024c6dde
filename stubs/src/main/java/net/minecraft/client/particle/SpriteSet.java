// Stand-in for Minecraft's SpriteSet: only the members this mod calls (none).
package net.minecraft.client.particle;

public interface SpriteSet {
}
