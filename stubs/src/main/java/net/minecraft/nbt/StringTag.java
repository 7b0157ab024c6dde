// Stand-in for Minecraft's StringTag: only the members this mod calls.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
}
