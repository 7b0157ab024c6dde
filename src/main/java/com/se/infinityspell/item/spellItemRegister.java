/*
 * Registers spell items with the Forge item registry and defines what each spell does as an
 * anonymous event callback wrapped in a Spell. A static block first adds names to EffectRegister's
 * cooldown and buff lists and registers one _cd and one _buff effect per listed name. Static
 * initializers run in textual order, so this happens before the item fields below are assigned.
 * Each item field calls register, which hands a supplier to the DeferredRegister and records the
 * RegistryObject in allItems. The supplier builds the SpellItem and calls spells.registerSpell
 * only when the registry invokes it. Hurt callbacks get attacker, target, level and cooldown/buff
 * names; damage callbacks get the hurt entity.
 */
package com.se.infinityspell.item;

import com.se.infinityspell.api.DamageSourceApi;
import com.se.infinityspell.api.canHasSpellItem.canHasSpellItemEnum;
import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.api.eventInterface.LivingEntityDamageEventInterface;
import com.se.infinityspell.api.eventInterface.LivingEntityHurtEventInterface;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.effect.SpellMobEffectInstance;
import com.se.infinityspell.effect.effects.SpellBuffOnlySignal;
import com.se.infinityspell.effect.effects.SpellCD;
import com.se.infinityspell.effect.effects.erosion;
import com.se.infinityspell.entity.entityType.ExperienceThorn;
import com.se.infinityspell.entity.entityType.Sword;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;
import com.se.infinityspell.particle.ParticleTypeRegister;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spellListEnum;
import com.se.infinityspell.spell.spells;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static, and the registration work happens during static initialization of the
 * class. Code that needs the items must therefore load this class before the item registry fires.
 */
public class spellItemRegister {
    public static LinkedHashMap<Spell, SpellItem> spellItemMap = new LinkedHashMap<>();

    /**
     * Filled only by register, one entry per call, so it holds the item fields below in the order
     * they are declared.
     */
    public static ArrayList<RegistryObject<SpellItem>> allItems = new ArrayList<>();
    /**
     * Entries under the infinityspell namespace are created only when this register is attached to
     * an event bus and the item registry event fires. Until then the RegistryObjects below are not
     * usable.
     */
    public static final DeferredRegister<Item> spellItem = DeferredRegister.create(ForgeRegistries.ITEMS, "infinityspell");
    static {
        // Every spell that uses a cooldown or buff needs its name added here before the loops
        // below run. The loops register effects only for the names present at that moment, so a
        // name added later would get no _cd or _buff effect.
        EffectRegister.cdNameList.add("experience_thorn");
        EffectRegister.buffNameList.add("experience_thorn");
        EffectRegister.cdNameList.add("sword_of_judgment");
        EffectRegister.buffNameList.add("sword_of_judgment");
        EffectRegister.cdNameList.add("experience_thorn_new");
        EffectRegister.buffNameList.add("experience_thorn_new");
        EffectRegister.cdNameList.add("look_back");
        EffectRegister.buffNameList.add("look_back");
        EffectRegister.cdNameList.add("bash");
        EffectRegister.buffNameList.add("bash");
        // Each cooldown name gets an effect registered as name_cd and stored in cdEffectMap under
        // the same key. For example, bash gives bash_cd, built as a SpellCD with key
        // infinityspell.spell.bash. The lambda captures the loop variable, so each supplier builds
        // its own instance.
        for (String s : EffectRegister.cdNameList) {
            EffectRegister.cdEffectMap.put(s + "_cd", EffectRegister.mobeffect.register(s + "_cd", () -> new SpellCD("infinityspell.spell." + s)));
        }
        // Same pattern for buffs: bash becomes bash_buff, backed by a SpellBuffOnlySignal, and is
        // stored in buffEffectMap under that key.
        for (String s : EffectRegister.buffNameList) {
            EffectRegister.buffEffectMap.put(s + "_buff", EffectRegister.mobeffect.register(s + "_buff", () -> new SpellBuffOnlySignal("infinityspell.spell." + s)));
        }
    }
    public static final RegistryObject<SpellItem> magicAttack = register("magic_attack", () -> new SpellItem(
            spells.registerSpell(new Spell("magic_attack", SpellRarity.outstanding, -1, new LivingEntityHurtEventInterface() {
                @Override
                public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                    // The damage change and the ServerLevel cast below run only when
                    // level.f_46443_ is false.
                    if (!level.f_46443_) {
                        // The multiplier is 1 + 0.2 * spellLevel. For example, 10 damage at level
                        // 3 becomes 10*0.2*3 + 10 = 16. Level 0 leaves the amount unchanged.
                        event.setAmount((event.getAmount()*0.2f*spellLevel)+event.getAmount());
                        // Ten separate calls, each passing a count of 1, so the position arguments
                        // are recomputed from hurtEntity on every iteration.
                        for (int i = 0; i < 10; i++) {
                            ((ServerLevel) level).m_8767_(ParticleTypeRegister.magicAttackParticle.get(), hurtEntity.m_20208_(1.0D), hurtEntity.m_20187_() + 1.0D, hurtEntity.m_20262_(1.0D),  1,  0, 0, 0, 0.2D);
                        }
                    }
                }
            }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.all, "注魔攻击",
                    "造成伤害时额外造成[基础伤害*20%*魔咒等级]的魔法伤害", "Magic Attack", "Deal [Base Damage *20%* Spell Level] additional magic damage when dealing damage"))));
    public static final RegistryObject<SpellItem> experience_thorn = register("experience_thorn", () -> new SpellItem(
            spells.registerSpell(new Spell("experience_thorn", SpellRarity.epic, -1, new LivingEntityHurtEventInterface() {
                @Override
                public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                    if (!level.f_46443_) {
                        // Players get thorn damage scaled by their experience level. Any other
                        // attacker gets damage scaled by spell level alone.
                        if (entity instanceof Player) {
                            if (!spellHelper.isSpellCd(entity,cdName)) {
                                // The cooldown was tested once above the loop, so all 1 +
                                // spellLevel thorns spawn even though each iteration calls
                                // addSpellCd again with 60. Level 2 spawns 3 thorns.
                                for (int i = 0; i < 1+spellLevel; i++) {

                                    spellHelper.addSpellCd(entity,cdName,60);


                                    // The spawn point starts above the target: its position raised
                                    // by 3.5 plus the absolute value of a draw from
                                    // hurtEntity.m_217043_().
                                    Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_,hurtEntity.m_20182_().f_82480_+ Math.abs(hurtEntity.m_217043_().m_188500_())+3.5,hurtEntity.m_20182_().f_82481_);
                                    // Adds an offset with zero y, built from a length drawn by
                                    // m_216328_(0, 2) and turned by m_82524_ with a value from
                                    // m_216328_(-3.2f, 3.2f). This spreads the thorns around the
                                    // point above the target.
                                    vec3 = vec3.m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2),0,0).m_82524_((float) hurtEntity.m_217043_().m_216328_(-3.2f,3.2f)));


                                    // Integer division happens before the multiply, so damage
                                    // rises only every 5 experience levels. For example, level 12
                                    // gives 2 + 12/5*2 = 2 + 2*2 = 6.
                                    ExperienceThorn experienceThorn = new ExperienceThorn(entity.f_19853_,2 + ((Player) entity).f_36078_/5*2,entity,hurtEntity,30);
                                    experienceThorn.m_146884_(vec3);
                                    // The same direction vector, taken between hurtEntity's
                                    // position and the spawn point, is passed below as the three
                                    // components of m_6686_.
                                    Vec3 direction = hurtEntity.m_20182_().m_82546_(vec3);
                                    experienceThorn.m_6686_(direction.f_82479_,direction.f_82480_,direction.f_82481_,0.001f,1);
                                    experienceThorn.m_5602_(entity);
                                    entity.f_19853_.m_7967_(experienceThorn);
                                }

                            }
                        } else {
                            // For non-players the cooldown is set once before spawning, and each
                            // trigger still produces 1 + spellLevel thorns.
                            if (!spellHelper.isSpellCd(entity,cdName)) {

                                spellHelper.addSpellCd(entity,cdName,60);

                                for (int i = 0; i < 1+spellLevel; i++) {
                                    Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_);
                                    // Unlike the player branch, the offset length is fixed at 1
                                    // instead of being drawn from m_216328_(0, 2).
                                    vec3 = vec3.m_82549_(new Vec3(1, 0, 0).m_82524_((float) hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)));

                                    // Damage here depends only on spellLevel, e.g. 15 at level 3,
                                    // with no experience level term.
                                    ExperienceThorn experienceThorn = new ExperienceThorn(entity.f_19853_, spellLevel * 5, entity, hurtEntity, 30);
                                    experienceThorn.m_146884_(vec3);
                                    Vec3 direction = hurtEntity.m_20182_().m_82546_(vec3);
                                    experienceThorn.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 0.001f, 1);
                                    experienceThorn.m_5602_(entity);
                                    entity.f_19853_.m_7967_(experienceThorn);

                                }


                            }
                        }
                    }
                }
            }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.all, "经验之刺",
                    "造成伤害时生成一根经验之刺射向敌人造成2点伤害,每拥有5经验等级会使经验之刺提升[2*魔咒等级]点伤害,伤害类型为魔法伤害",
                    "Experience Thorn",
                    "After dealing damage, spawn [2+ spell level] Root Experience Thorn dealing 2 damage to enemies. Deal 2 Magic damage and 3 seconds cooldown per 5 Experience levels"))));

    /**
     * Name of the custom float tag placed on the target; it is the same string as the spell name.
     */
    public static final String SwordOfJudgmentFloatTag = "sword_of_judgment";
    public static final RegistryObject<SpellItem> swordOfJudgment = register("sword_of_judgment", () -> new SpellItem(
            spells.registerSpell(new Spell("sword_of_judgment", SpellRarity.legend, -1, new LivingEntityHurtEventInterface() {
                @Override
                public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                    // Unlike magic_attack and experience_thorn, there is no f_46443_ check here.
                    // The sword is added to whichever level the event supplies.
                    if (!spellHelper.isSpellCd(entity, cdName)) {
                        int duration = 100;
                        // The cooldown is duration + 80 = 180, so it lasts 80 longer than the 100
                        // passed to the sword. This caster cannot hang another sword on any target
                        // until the cooldown ends.
                        spellHelper.addSpellCd(entity, cdName, duration + 80);
                        // The tag is reset to 0 before the sword is created, so whatever the sword
                        // reads from this tag starts at zero for this cast.
                        EntitySpellApi.entityAddCustomFloatTag(hurtEntity, SwordOfJudgmentFloatTag, 0);

                        //生成审判之剑
                        SwordOfJudgment swordOfJudgment = new SwordOfJudgment(level, entity, hurtEntity,duration,spellLevel);
                        // The sword is positioned 3.5 above hurtEntity and marked with entity as
                        // its owner before it is added to the level.
                        swordOfJudgment.m_146884_(hurtEntity.m_20182_().m_82549_(new Vec3(0, 3.5, 0)));
                        swordOfJudgment.m_5602_(entity);
                        level.m_7967_(swordOfJudgment);
                    }
                }
            }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.all, "审判之剑",
                    "造成伤害时生成一把持续5秒的审判之剑悬挂在目标之上,积累目标在审判之剑悬挂期间所受的所有伤害,持续时间结束后审判之剑会落下并造成积累伤害0.4倍的真实伤害,每升一级会多造成0.2倍,冷却为4秒",
                    "Sword Of Judgment",
                    "When dealing damage, a Sword of Judgment is generated, which hangs over the target for 5 seconds, accumulating all the damage the target takes while hanging the Sword of Judgment. When the duration ends, the Sword of Judgment drops and deals 0.4 times accumulated damage, 0.2 times increased damage per level, and a cooldown of 4 seconds"))));

    public static final RegistryObject<SpellItem> bash = register("bash", () -> new SpellItem(
            spells.registerSpell(new Spell("bash", SpellRarity.outstanding, -1, new LivingEntityHurtEventInterface() {
                // On every hurt event while off cooldown, this sets the cooldown and adds the
                // health-based bonus in the same call.
                @Override
                public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                    if (!spellHelper.isSpellCd(entity, cdName)) {
                        // The cooldown is 70 - min(10 * level, 50), so it never drops below 20.
                        // Level 1 gives 60, level 3 gives 40, and level 5 or above gives 20.
                        spellHelper.addSpellCd(entity, cdName, 70 - Math.min(spellLevel * 10, 50));
                        // The bonus is the caster's health times (0.05 + 0.02 * level). For
                        // example, 20 health at level 2 adds 20 * 0.09 = 1.8.
                        event.setAmount(event.getAmount() + entity.m_21223_()*(0.05f+spellLevel*0.02f));
                    }
                }
            }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.all, "狠击",
                    "造成伤害时额外造成自己当前生命值5%的伤害 每升一级会提升2% 有3秒的冷却 每升级一秒可以减少0.5秒冷却时间 最多减少到1秒",
                    "bash",
                    "Dealing an extra 5% of your current health increases damage by 2% per level and has 3 seconds of cooldown reduced by 0.5 seconds per level to a maximum of 1 second"))));


    public static final RegistryObject<SpellItem> collector = register("collector",
            () -> new SpellItem(
                    spells.registerSpell(new Spell("collector", SpellRarity.epic, -1, new LivingEntityDamageEventInterface() {
                        @Override
                        public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                            // The ratio threshold is 0.04 + 0.01 * level up to level 5 (e.g. 0.07
                            // at level 3) and a flat 0.1 above level 5. The alternative test is
                            // health below 2 * level. Either test alone triggers the effect.
                            if ((hurtEntity.m_21223_() / hurtEntity.m_21233_()) < (spellLevel > 5 ? 0.1 : (spellLevel * 0.01 + 0.04)) || hurtEntity.m_21223_() < spellLevel * 2) {
                                // The damage callback receives no Level argument, so the target's
                                // own level is used to add the orb.
                                Level level = hurtEntity.f_19853_;
                                // Float.MAX_VALUE as the amount exceeds any finite health the
                                // target could have.
                                event.setAmount(Float.MAX_VALUE);
                                // The cast applies to the max health before the multiply. A max health of
                                // 20.5 gives (int)20.5 * 10 = 200 experience.
                                level.m_7967_(new ExperienceOrb(level, hurtEntity.m_20185_(), hurtEntity.m_20186_(), hurtEntity.m_20189_(), (int) hurtEntity.m_21233_() * 10));
                            }
                        }
                    }, spellListEnum.livingDamageEventAggressor, canHasSpellItemEnum.all, "收集者",
                            "造成伤害后如果目标的血量低于最大生命值的[魔咒等级]*0.01+0.05或当前生命值低于[魔咒等级]*2" +
                                    " 就会直接斩杀并获得与目标血量相关的经验值", "collector", "After dealing damage, if the target's health is below [Spell Level]*0.01+0.05 of the maximum health, or if the current health is below [Spell level]*5, it will directly kill and gain experience points related to the target's health"))));


    public static final RegistryObject<SpellItem> erosion = register("erosion",
            () -> new SpellItem(
                    spells.registerSpell(new Spell("erosion", SpellRarity.epic, -1, new LivingEntityDamageEventInterface() {
                        @Override
                        public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                            // Scans all active effects on the target. Any effect whose type is an
                            // erosion instance blocks a new one, so hits during an active erosion
                            // neither refresh nor stack it.
                            boolean hasErosion = false;
                            for (MobEffectInstance mobEffectInstance : hurtEntity.m_21220_()) {
                                // Here erosion is the imported effect class, not the field of the
                                // same name in this class, because instanceof needs a type.
                                if (mobEffectInstance.m_19544_() instanceof erosion) {
                                    hasErosion = true;
                                }
                            }
                            if (!hasErosion) {
                                // Duration is spellLevel * 10 and amplifier 0. The applier passed
                                // in is the damage source's m_7639_, cast to LivingEntity.
                                SpellMobEffectInstance spellMobEffectInstance = new SpellMobEffectInstance((LivingEntity) event.getSource().m_7639_(), EffectRegister.erosion.get(), spellLevel * 10, 0, false, false, false);
                                // Stores one twentieth of the triggering damage under the key
                                // damage. For example, 10 damage stores 0.5.
                                spellMobEffectInstance.tag.m_128350_("damage", event.getAmount() / 20.0F);
                                hurtEntity.m_7292_(spellMobEffectInstance);
                            }
                        }
                    }, spellListEnum.livingDamageEventAggressor, canHasSpellItemEnum.all, "侵蚀",
                            "造成伤害后每秒造成本次伤害的0.1并治疗自己,持续[魔咒等级*2]秒", "erosion",
                            "Deal 0.1 of this damage per second for [Spell level *2] seconds"))));


    public static final RegistryObject<SpellItem> magicArmor = register("magic_armor",
            () -> new SpellItem(
                    spells.registerSpell(new Spell("magic_armor", SpellRarity.outstanding, 5, new LivingEntityDamageEventInterface() {
                        @Override
                        public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                            // The reduction is 4% per level. At level 5 the multiplier is 0.8, so
                            // 10 damage becomes 8. A level of 25 would reduce the amount to zero.
                            event.setAmount((float) (event.getAmount() * (1 - spellLevel * 0.04)));

                        }
                    }, spellListEnum.livingDamageEventWounded, canHasSpellItemEnum.armor, "注魔护甲",
                            "获得[魔咒等级]*0.04的伤害减免", "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));

    public static final RegistryObject<SpellItem> experience_thorn_new = register("experience_thorn_new", () -> new SpellItem(
            spells.registerSpell(new Spell("experience_thorn_new", SpellRarity.epic, 10, new LivingEntityHurtEventInterface() {
                @Override
                public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                    if (entity instanceof Player) {
                        // At spellLevel 10 the cooldown is neither checked nor set, so every hurt
                        // event fires a sword. Below 10 the cooldown 22 - 2 * level applies.
                        if (spellLevel==10) {

                                Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_,hurtEntity.m_20182_().f_82480_+ Math.abs(hurtEntity.m_217043_().m_188500_())+3.5,hurtEntity.m_20182_().f_82481_);
                                vec3 = vec3.m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2),0,0).m_82524_((float) hurtEntity.m_217043_().m_216328_(-3.2f,3.2f)));

                                Vec3 direction = hurtEntity.m_20182_().m_82546_(vec3);
                                // Damage is the experience level / 5 with integer division, e.g. 14 gives 2.
                                Sword sword = new Sword(entity.f_19853_, direction, ((Player) entity).f_36078_/5, entity,hurtEntity,30);
                                sword.m_146884_(vec3);
                        sword.m_6686_(direction.f_82479_,direction.f_82480_,direction.f_82481_,0.001f,1f);
                        sword.m_5602_(entity);
                        entity.f_19853_.m_7967_(sword);


                        } else {
                            if (!spellHelper.isSpellCd(entity,cdName)) {
                                // Level 1 gives a cooldown of 20, level 4 gives 14, and level 9
                                // gives 4.
                                spellHelper.addSpellCd(entity,cdName,22-spellLevel*2);

                                Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_,hurtEntity.m_20182_().f_82480_+ Math.abs(hurtEntity.m_217043_().m_188500_())+3.5,hurtEntity.m_20182_().f_82481_);
                                vec3 = vec3.m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2),0,0).m_82524_((float) hurtEntity.m_217043_().m_216328_(-3.2f,3.2f)));

                                Vec3 direction = hurtEntity.m_20182_().m_82546_(vec3);
          // Same damage rule as the level-10 player branch: experience level / 5 with integer
          // division.
          Sword sword = new Sword(entity.f_19853_, direction, ((Player) entity).f_36078_/5, entity,hurtEntity,30);
                                sword.m_146884_(vec3);
                                sword.m_6686_(direction.f_82479_,direction.f_82480_,direction.f_82481_,0.001f,1f);
                                sword.m_5602_(entity);
                                entity.f_19853_.m_7967_(sword);
                            }
                        }
                    } else {
                        if (spellLevel==10) {


                            Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_,hurtEntity.m_20182_().f_82480_+ Math.abs(hurtEntity.m_217043_().m_188500_())+3.5,hurtEntity.m_20182_().f_82481_);
                            vec3 = vec3.m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2),0,0).m_82524_((float) hurtEntity.m_217043_().m_216328_(-3.2f,3.2f)));

                            Vec3 direction = hurtEntity.m_20182_().m_82546_(vec3);
                            // Damage for non-players is spellLevel * 10, which in this branch is
                            // always 100 because spellLevel is 10.
                            Sword sword = new Sword(entity.f_19853_, direction, spellLevel * 10, entity,hurtEntity,30);
                            sword.m_146884_(vec3);
                            sword.m_6686_(direction.f_82479_,direction.f_82480_,direction.f_82481_,0.001f,1f);
                            sword.m_5602_(entity);
                            entity.f_19853_.m_7967_(sword);


                        } else {
                            if (!spellHelper.isSpellCd(entity,cdName)) {
                                spellHelper.addSpellCd(entity, cdName, 22 - spellLevel * 2);

                                Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_);
                                vec3 = vec3.m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2), 0, 0).m_82524_((float) hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)));

                                Vec3 direction = hurtEntity.m_20182_().m_82546_(vec3);
                                // Damage is spellLevel * 10 here, so level 3 gives 30.
                                Sword sword = new Sword(entity.f_19853_, direction, spellLevel * 10, entity,hurtEntity,30);
                                sword.m_146884_(vec3);
                                sword.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 0.001f, 1f);
                                sword.m_5602_(entity);
                                entity.f_19853_.m_7967_(sword);
                            }
                        }
                    }
                }
            }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.all, "经验之刺改",
                    "造成伤害时生成一根经验之刺刺向敌人造成当前经验等级/5的伤害,冷却为1.5秒,每升一级减少0.1秒冷却", "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));


    public static final RegistryObject<SpellItem> LookBack = register("look_back",
            () -> new SpellItem(
                    spells.registerSpell(new Spell("look_back", SpellRarity.legend, -1, new LivingEntityDamageEventInterface() {
                        @Override
                        public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                            // This triggers only when the incoming damage is at least the current
                            // health.
                            if (hurtEntity.m_21223_() <= event.getAmount()) {
                                if (!spellHelper.isSpellCd(hurtEntity, cdName)) {
                                    // The cooldown is 10400 - 400 * level with a floor of 1200.
                                    // Level 5 gives 8400, and level 23 or higher gives 1200.
                                    spellHelper.addSpellCd(hurtEntity, cdName, Math.max(10400 - spellLevel * 400, 1200));
                                    // Setting the amount to 0 cancels the lethal hit. The cooldown
                                    // is set first, so a second lethal hit during the cooldown is
                                    // not blocked.
                                    event.setAmount(0);
                                    // Plays SoundEvents.f_12513_ at the wearer's position with
                                    // volume 1 and a pitch argument of 10.
                                    hurtEntity.f_19853_.m_5594_(null, hurtEntity.m_20183_(), SoundEvents.f_12513_, SoundSource.BLOCKS, 1F, 10.0F);
                                    SpellMobEffectInstance spellMobEffectInstance = new SpellMobEffectInstance((LivingEntity) event.getSource().m_7639_(),
                                            EffectRegister.bloodSuckingEffect.get(), 80 + spellLevel * 20, 0, false, false, false);
                                    spellMobEffectInstance.tag.m_128350_("damageMul", 0.1f + spellLevel * 0.1f);
                                    hurtEntity.m_7292_(spellMobEffectInstance);
                                    // The LookBack effect is added with a fixed 100 and amplifier
                                    // 0, independent of spell level.
                                    hurtEntity.m_7292_(new MobEffectInstance(EffectRegister.LookBack.get(), 100, 0, false, false, false));
                                }
                            }
                        }
                    }, spellListEnum.livingDamageEventWounded1, canHasSpellItemEnum.armor, "回溯",
                            "受到致命伤害时,免疫这次伤害并获得5秒的无敌效果,并获得5秒20%的吸血效果,拥有5分钟冷却,每升一级增加10%吸血效果和1秒吸血效果时间并减少20秒回溯冷却,最多减少至1分钟冷却",
                            "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));

    public static final RegistryObject<SpellItem> magicBuffer = register("magic_buffer",
            () -> new SpellItem(
                    spells.registerSpell(new Spell("magic_buffer", SpellRarity.outstanding, -1, new LivingEntityDamageEventInterface() {
                        @Override
                        public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {


                            // A flat 0.5 is removed per level, clamped at zero. For example, 3
                            // damage at level 4 becomes max(3 - 2, 0) = 1, and at level 8 it
                            // becomes 0.
                            event.setAmount((float) Math.max(event.getAmount() - (spellLevel * 0.5), 0));
                        }
                    }, spellListEnum.livingDamageEventWounded, canHasSpellItemEnum.armor, "魔力缓冲",
                            "受到伤害时减少[魔咒等级]*0.5", "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));

    /**
     * Wraps the DeferredRegister call so every item is also recorded in allItems in call order.
     * The supplier is stored, not called, so the SpellItem and its Spell are built later, when the
     * registry runs it.
     */
    public static RegistryObject<SpellItem> register(String name, Supplier<? extends SpellItem> sup) {
        RegistryObject<SpellItem> object = spellItem.register(name, sup);
        allItems.add(object);
        return object;
    }
}
