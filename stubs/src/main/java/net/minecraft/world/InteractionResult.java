// Stand-in for Minecraft's InteractionResult: only the members this mod calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS
}
