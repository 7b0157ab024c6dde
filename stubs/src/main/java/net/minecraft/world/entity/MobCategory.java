// Stand-in for Minecraft's MobCategory: only the members this mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
