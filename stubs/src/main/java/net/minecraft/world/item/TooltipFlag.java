// Stand-in for Minecraft's TooltipFlag: only the members this mod calls (none).
package net.minecraft.world.item;

public interface TooltipFlag {
}
