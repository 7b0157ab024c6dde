// Stand-in for Minecraft's ArmorItem: only its type, which this mod checks (tests make one from Properties).
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public ArmorItem(Properties properties) { super(properties); }
}
