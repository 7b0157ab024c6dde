// Stand-in for Minecraft's EntityDataSerializer: only the members this mod calls (none).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
