package com.se.infinityspell.item;

import com.se.infinityspell.spell.Spell;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Carries one spell from table to table; its level is the int "spell_level" of the stack's tag.
 */
public class SpellItem extends Item {
    /**
     * Key of the main-hand damage bonus inside an item's "infinityspell" compound.
     */
    public static final String infinitySpellDamageTag = "infinityspell_damage";
    public Spell spell;

    public SpellItem(Spell spell) {
        // Each spell item puts itself in spellItemMap under its spell, so a second item for the
        // same spell replaces the first there.
        super(new Item.Properties().m_41487_(1));
        this.spell = spell;
        spellItemRegister.spellItemMap.put(spell, this);
    }

    /**
     * A spell item without "spell_level" counts as level 1.
     */
    public static int getSpellLevel(ItemStack itemStack) {
        // For example, a stack with spell_level 3 reads 3, and a stack with no tag reads 1.
        return itemStack.m_41782_() && itemStack.m_41783_().m_128441_("spell_level") ? itemStack.m_41783_().m_128451_("spell_level") : 1;
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The tooltip shows the name with its level, then the grey description, then which items
        // can hold the spell.
        tooltip.add(spell.name.m_6881_().m_7220_(Component.m_237113_(" lv " + getSpellLevel(itemStack))));
        tooltip.add(spell.description.m_6881_().m_6270_(Style.f_131099_.m_178520_(0xFF999999)));
        tooltip.add(spell.canHasSpellItemEnum.description.m_6881_());
    }
}
