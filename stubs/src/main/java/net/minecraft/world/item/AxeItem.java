// Stand-in for Minecraft's AxeItem: only its type, which this mod checks (tests make one from Properties).
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Properties properties) { super(properties); }
}
