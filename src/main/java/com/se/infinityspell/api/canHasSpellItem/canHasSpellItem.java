package com.se.infinityspell.api.canHasSpellItem;

import net.minecraft.world.item.ItemStack;

/**
 * Filter of the items a spell can be attached to.
 */
public interface canHasSpellItem {
    /**
     * The attachment table checks this before it writes a spell onto the equipment.
     */
    boolean canHas(ItemStack itemStack);
}
