// Stand-in for Minecraft's FloatTag: only the members this mod calls.
package net.minecraft.nbt;

public record FloatTag(float value) implements Tag {
}
