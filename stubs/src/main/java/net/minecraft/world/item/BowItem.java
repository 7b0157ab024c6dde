// Stand-in for Minecraft's BowItem: only its type, which this mod checks (tests make one from Properties).
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }
}
