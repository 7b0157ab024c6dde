// Stand-in for Minecraft's SwordItem: only its type, which this mod checks (tests make one from Properties).
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Properties properties) { super(properties); }
}
