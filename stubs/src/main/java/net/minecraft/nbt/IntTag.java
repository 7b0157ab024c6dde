// Stand-in for Minecraft's IntTag: only the members this mod calls.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
}
