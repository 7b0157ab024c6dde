/*
 * Decides which item stacks may carry spells. Each constant pairs a canHasSpellItem predicate,
 * which tests the class of the stack's item, with a component built from "infinityspell." plus a
 * suffix. For example, swordAndArmor gets the key "infinityspell.weapon_and_armor".
 */
package com.se.infinityspell.api.canHasSpellItem;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public enum canHasSpellItemEnum {
    sword((itemStack -> itemStack.m_41720_() instanceof SwordItem), "sword"),
    /**
     * Also accepts bows and axes, so it matches anything armor or weapon would match.
     */
    swordAndArmor((itemStack -> (itemStack.m_41720_() instanceof ArmorItem || itemStack.m_41720_() instanceof SwordItem||itemStack.m_41720_() instanceof BowItem||itemStack.m_41720_() instanceof AxeItem)), "weapon_and_armor"),
    armor((itemStack -> itemStack.m_41720_() instanceof ArmorItem), "armor"),
    weapon((itemStack -> itemStack.m_41720_() instanceof SwordItem || itemStack.m_41720_() instanceof BowItem || itemStack.m_41720_() instanceof AxeItem), "weapon"),
    /**
     * Returns true for every stack, empty ones included.
     */
    all((itemStack -> true), "all");
    public canHasSpellItem canHasSpellItem;
    public MutableComponent description;

    canHasSpellItemEnum(canHasSpellItem canHasSpellItem, String s) {
        this.canHasSpellItem = canHasSpellItem;
        // Built once per constant when the enum initialises, so every caller shares the same
        // component object.
        this.description = Component.m_237115_("infinityspell."+s);
    }
}
