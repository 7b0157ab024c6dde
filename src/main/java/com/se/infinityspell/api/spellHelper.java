/*
 * Keeps spells on item stacks and checks cooldown and buff effects on entities. A stack's spells
 * live in an "infinityspell" compound: one int level per spell name, next to a damage entry stored
 * under SpellItem.infinitySpellDamageTag. getItemSpell turns that compound into SpellLevel pairs.
 * getPlayerAllsSpell gathers those pairs from the main hand and four armor slots, and getDamage
 * reads the damage entry. Cooldowns and buffs are effects looked up by name in EffectRegister's
 * cdEffectMap and buffEffectMap.
 */
package com.se.infinityspell.api;

import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spells;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class spellHelper {
    /**
     * The entity must be a LivingEntity, or the cast throws, and cdName must be a key of
     * cdEffectMap.
     */
    public static boolean isSpellCd(Entity entity, String cdName){
        return ((LivingEntity) entity).m_21023_(EffectRegister.cdEffectMap.get(cdName).get());
    }
    public static boolean addSpellCd(Entity entity, String cdName, int time){
        // Amplifier 0, not ambient, no particles and no icon; time is the effect duration in
        // ticks. The boolean returned is whatever the entity's add call reports.
        return ((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectRegister.cdEffectMap.get(cdName).get(), time, 0, false, false, false ));
    }
    /**
     * Same as addSpellCd but uses buffEffectMap, and the result of the add is dropped.
     */
    public static void addSpellBuff(Entity entity, String cdBuff, int time){
        ((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectRegister.buffEffectMap.get(cdBuff).get(), time, 0, false, false, false ));
    }
    public static boolean hasSpellBuff(Entity entity, String registerName){
        return ((LivingEntity) entity).m_21023_(EffectRegister.buffEffectMap.get(registerName).get());
    }
    /**
     * Never returns null: a stack with no "infinityspell" entry gives an empty list.
     */
    public static ArrayList<SpellLevel> getItemSpell(ItemStack itemStack)
    {
        ArrayList<SpellLevel> spellList = new ArrayList<SpellLevel>();
        if (itemStack.m_41782_()&&itemStack.m_41783_().m_128423_("infinityspell") != null) {
            CompoundTag spellTag = (CompoundTag) itemStack.m_41783_().m_128423_("infinityspell");
            for (String Key : spellTag.m_128431_()){
                // The damage value shares the compound with the spell levels, so it must be
                // skipped here or it would be read as a spell.
                if(!Key.equals(SpellItem.infinitySpellDamageTag))
                 spellList.add(new SpellLevel(spells.spellMap.get(Key),spellTag.m_128451_(Key)));
            }
            return spellList;
        }
        return spellList;
    }

    /**
     * Writes the spell at this level into the stack's "infinityspell" compound, made if absent.
     */
    public static void setItemSpell(ItemStack itemStack, String spellName, int level){
        CompoundTag spellTag = itemStack.m_41784_().m_128469_("infinityspell");
        // Overwrites an earlier level for the same name: setting a spell to 3 and then to 2 leaves
        // 2.
        spellTag.m_128405_(spellName, level);
        itemStack.m_41784_().m_128365_("infinityspell", spellTag);
    }

    public static boolean hasInfinitySpellTag(ItemStack itemStack){
        return itemStack.m_41782_()&&itemStack.m_41783_().m_128423_("infinityspell") != null;
    }
    /**
     * The result is ordered main hand, head, chest, feet, legs. The same spell on two items
     * appears twice, once per item.
     */
    public static ArrayList<SpellLevel> getPlayerAllsSpell(LivingEntity player){
        ArrayList<SpellLevel> spellList = new ArrayList<SpellLevel>();
        ArrayList<SpellLevel>  itemSpell = getItemSpell(player.m_6844_(EquipmentSlot.MAINHAND));
        if(itemSpell != null)
            for (SpellLevel spell : itemSpell) {
                if(spell.spell != null)
                spellList.add(spell);
            }
        itemSpell = getItemSpell(player.m_6844_(EquipmentSlot.HEAD));
        if(itemSpell != null)
            for (SpellLevel spell : itemSpell) {
                if(spell.spell != null)
                spellList.add(spell);
            }
        itemSpell = getItemSpell(player.m_6844_(EquipmentSlot.CHEST));
        if(itemSpell != null)
            for (SpellLevel spell : itemSpell) {
                if(spell.spell != null)
                spellList.add(spell);
            }
        itemSpell = getItemSpell(player.m_6844_(EquipmentSlot.FEET));
        if(itemSpell != null)
            for (SpellLevel spell : itemSpell) {
                if(spell.spell != null)
                spellList.add(spell);
            }
        itemSpell = getItemSpell(player.m_6844_(EquipmentSlot.LEGS));
        if(itemSpell != null)
            for (SpellLevel spell : itemSpell) {
                if(spell.spell != null)
                spellList.add(spell);
            }
        return spellList;
    }
    /**
     * A stack without the "infinityspell" compound yields 0 without reading anything.
     */
    public static int getDamage(ItemStack itemStack) {
        if (hasInfinitySpellTag(itemStack)) {
            return ((CompoundTag) itemStack.m_41783_().m_128423_("infinityspell")).m_128451_(SpellItem.infinitySpellDamageTag);
        }
        else
        {
            return 0;
        }
    }
 /**
  * Plain pair of a spell and its stored level; spell may be null when the stored name is unknown.
  */
 public static class SpellLevel{
        public Spell spell;
        public int level;
        public SpellLevel(Spell spell,int level){
            this.spell = spell;
            this.level = level;
        }
    }
}
