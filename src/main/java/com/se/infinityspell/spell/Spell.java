/*
 * Defines one spell: translation-key components, rarity, level cap, event handler, list and item
 * enums, Chinese and English text, and an experience cost curve. All the shorter constructors
 * chain into the twelve-argument one, filling what they leave out with the rarity's exp and expMu
 * and with placeholder names and descriptions. expRequiredToUpgrade turns requiredExp and
 * expMultiple into a per-level cost, and the two fluent setters can change them after
 * construction.
 */
package com.se.infinityspell.spell;

import com.se.infinityspell.api.canHasSpellItem.canHasSpellItemEnum;
import com.se.infinityspell.api.eventInterface.EventInterface;
import com.se.infinityspell.item.SpellRarity;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Spell {
    public final MutableComponent name;
    public String zh_cn_name;
    public String en_us_name;
    public SpellRarity level;
    public EventInterface eventinterface;
    public String Stringtag;
    public spellListEnum spellListEnum;
    public canHasSpellItemEnum canHasSpellItemEnum;
    public final MutableComponent description;
    public String zh_cn_description;
    public String en_us_description;
    public String cdName;
    public String buffName;

    /**
     * Both text pairs given, cost taken from the rarity; level must be non-null here, since
     * level.exp is read before the main constructor runs.
     */
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum,
                 String zh_cn_name, String zh_cn_description, String en_us_name, String en_us_description){
        this(name,level,maxLevel,eventinterface,spellListEnum,
                canHasSpellItemEnum,level.exp,level.expMu,
                zh_cn_name,zh_cn_description,en_us_name,en_us_description);
    }
    /**
     * Placeholder text in both languages and the rarity's cost.
     */
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum){
        this(name,level,maxLevel,eventinterface,spellListEnum,
                canHasSpellItemEnum,level.exp,level.expMu,
                "此魔咒未命名","此魔咒未声明描述",
                "This spell is unnamed","This spell is not described");
    }
    /**
     * Own base cost, rarity's multiplier, placeholder text.
     */
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum, int requiredExp){
        this(name,level,maxLevel,eventinterface,spellListEnum,
                canHasSpellItemEnum,requiredExp,level.expMu,
                "此魔咒未命名","此魔咒未声明描述",
                "This spell is unnamed","This spell is not described");
    }
    /**
     * Both cost values given, placeholder text in both languages.
     */
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum,
                 int requiredExp, double expMultiple){
        this(name,level,maxLevel,eventinterface,spellListEnum,
                canHasSpellItemEnum,requiredExp,expMultiple,
                "此魔咒未命名","此魔咒未声明描述",
                "This spell is unnamed","This spell is not described");
    }
    /**
     * Chinese text given but English placeholders; multiplier from the rarity.
     */
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum,
                 int requiredExp, String zh_cn_name, String zh_cn_description){
        this(name,level,maxLevel,eventinterface,spellListEnum,
                canHasSpellItemEnum,requiredExp,level.expMu,
                zh_cn_name,zh_cn_description,
                "This spell is unnamed","This spell is not described");
    }
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum,
                 int requiredExp, double expMultiple, String zh_cn_name, String zh_cn_description){
        this(name,level,maxLevel,eventinterface,spellListEnum,
                canHasSpellItemEnum,requiredExp,expMultiple,
                zh_cn_name,zh_cn_description,
                "This spell is unnamed","This spell is not described");
    }
    /**
     * Differs from the first constructor only by dropping the English pair, which falls back to
     * placeholders.
     */
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum,
                 String zh_cn_name, String zh_cn_description){
        this(name,level,maxLevel,eventinterface,spellListEnum,
                canHasSpellItemEnum,level.exp,level.expMu,
                zh_cn_name,zh_cn_description,
                "This spell is unnamed","This spell is not described");
    }
    public Spell(String name, SpellRarity level, int maxLevel, EventInterface eventinterface,
                 spellListEnum spellListEnum, canHasSpellItemEnum canHasSpellItemEnum,
                 int requiredExp, double expMultiple, String zh_cn_name, String zh_cn_description,
                 String en_us_name, String en_us_description){
        // The display name is the key infinityspell.spell.<name> with level.style passed to
        // m_6270_, and description uses the same key plus .desc; name "fire" also gives Stringtag
        // "fire", cdName "fire_cd" and buffName "fire_buff".
        this.name= Component.m_237115_("infinityspell.spell."+name).m_6270_(level.style);
        this.level = level;
        this.maxLevel=maxLevel;
        this.eventinterface=eventinterface;
        this.Stringtag=name;
        this.cdName=this.Stringtag+"_cd";
        this.buffName=this.Stringtag+"_buff";
        this.spellListEnum=spellListEnum;
        this.canHasSpellItemEnum=canHasSpellItemEnum;
        this.description= Component.m_237115_("infinityspell.spell."+name+".desc");
        this.zh_cn_name=zh_cn_name;
        this.zh_cn_description=zh_cn_description;
        this.en_us_name=en_us_name;
        this.en_us_description=en_us_description;
        this.requiredExp=requiredExp;
        this.expMultiple=expMultiple;
    }

    public int expRequiredToUpgrade(int currentLevel){
        // Cost grows linearly from requiredExp at level 1: with requiredExp 100 and expMultiple
        // 0.5, level 3 costs 100 + 100*2*0.5 = 200. requiredExp*(currentLevel-1) is an int product
        // before widening to double, and the cast drops any fraction.
        return (int)(requiredExp+requiredExp*(currentLevel-1)*expMultiple);
    }

    /**
     * These initializers run before any constructor body, and every constructor chains to the one
     * that assigns requiredExp, expMultiple and maxLevel, so 0, 1 and -1 are always overwritten.
     */
    public int requiredExp=0;
    public double expMultiple=1d;

    public int getRequiredExp(){
        return this.requiredExp;
    }

    /**
     * Returns this so calls chain; later expRequiredToUpgrade calls use the new value.
     */
    public Spell setRequiredExp(int requiredExp){
        this.requiredExp=requiredExp;
        return this;
    }

    public double getExpMultiple(){
        return this.expMultiple;
    }

    public Spell setExpMultiple(double expMultiple){
        this.expMultiple=expMultiple;
        return this;
    }

    /**
     * 最大等级
     */
    public int maxLevel=-1;
}
