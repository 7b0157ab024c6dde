/*
 * Runs the spell system from Forge game events. Each handler uses spellHelper to read the spells
 * held by an entity or item, picks the spells whose spellListEnum matches the event, and passes
 * the event to that spell's eventinterface with its level, cdName and buffName. Damage handlers
 * also apply effect-based behaviour and keep a running damage total on the target. Hurt handlers
 * collect extra damage in a map for each event and apply it only after every matching spell has
 * run. The static tickSet lets other code queue delayed work, which tickManager counts down once
 * per server tick.
 */
package com.se.infinityspell.event;

import com.se.infinityspell.api.DamageSourceApi;
import com.se.infinityspell.api.TickExecute;
import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.api.eventInterface.LivingEntityDamageEventInterface;
import com.se.infinityspell.api.eventInterface.LivingEntityDeathEventInterface;
import com.se.infinityspell.api.eventInterface.LivingEntityHurtEventInterface;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.effect.SpellMobEffectInstance;
import com.se.infinityspell.effect.effects.BloodSuckingEffect;
import com.se.infinityspell.effect.effects.LookBack;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spellListEnum;
import com.se.infinityspell.spell.spells;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Every handler is static, so registering on the FORGE bus is enough to deliver game events to
 * them, and tickSet is the only state they share across events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpellEvent {
    //用于延时执行某个任务
    public static HashSet<TickExecute> tickSet=new HashSet<>();

    /**
     * Counts each queued TickExecute down by one per tick, calling execute with the current count
     * before decrementing. A count of 3 runs with 3, 2 and 1 on three ticks, and the entry is
     * removed on the fourth tick once it reads 0.
     */
    @SubscribeEvent
    public static void tickManager(TickEvent.ServerTickEvent event){
        // Forge fires this at the start and at the end of every server tick; only the end counts.
        if(event.phase!=TickEvent.Phase.END)return;
        // Finished entries are gathered here and removed after the loop, because removing from
        // tickSet while iterating it would throw ConcurrentModificationException.
        HashSet<TickExecute> newTickSet=new HashSet<>();
        for(TickExecute tickExecute:tickSet){
            // An entry queued with count 0 or less never runs and is dropped on the first tick it
            // is seen.
            if(tickExecute.count>0){
                tickExecute.tickInterface.execute(tickExecute.count);
                tickExecute.count--;
            }else{
                newTickSet.add(tickExecute);
            }
        }
        // Removal waits until the loop is done, so an entry at 0 stays in tickSet for exactly one
        // tick after its last run.
        for(TickExecute tickExecute:newTickSet){
            tickSet.remove(tickExecute);
        }
    }

    /**
     * 物品损坏时掉落其中的功法书
     */
    @SubscribeEvent
    public static void PlayerDestroyItemEvent(PlayerDestroyItemEvent event){
        ItemStack itemStack=event.getOriginal();
        Player player=event.getEntity();
        // All drops happen only when f_46443_ of the player's level is false. Items with no
        // "infinityspell" entry return before spellHelper is asked.
        if(!event.getEntity().f_19853_.f_46443_) {
            if (!itemStack.m_41782_() || itemStack.m_41783_().m_128423_("infinityspell") == null) {
                return;
            }
            ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getItemSpell(itemStack);
            if(spellLevels!=null) {
                for (spellHelper.SpellLevel spellLevel : spellLevels) {
                    Spell spell = spellLevel.spell;
                    // The dropped item type comes from spellItemMap keyed by the Spell itself, and
                    // the spell's level is stored under "spell_level" on a new tag.
                    ItemStack spellItem = new ItemStack(spellItemRegister.spellItemMap.get(spell));
                    CompoundTag tag = new CompoundTag();
                    tag.m_128405_("spell_level", spellLevel.level);
                    spellItem.m_41751_(tag);
                    // Each spell gets its own ItemEntity at the player's current coordinates, so
                    // an item holding three spells drops three items.
                    player.f_19853_.m_7967_(new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), spellItem));
                }
            }
        }
    }

    @SubscribeEvent
    public static void livingEntityDeathEvent(LivingDeathEvent event){
        // This fires for any living entity, not only players. Only
        // spells registered as livingDeathEvent are run.
        LivingEntity entity=event.getEntity();
        // getPlayerAllsSpell is called with any LivingEntity, so a mob that holds spells also
        // triggers its livingDeathEvent spells when it dies.
        ArrayList<spellHelper.SpellLevel> spellLevels=spellHelper.getPlayerAllsSpell(entity);//得到玩家拥有的所有功法
        if(!spellLevels.isEmpty()){
            for(spellHelper.SpellLevel spellLevel:spellLevels){
                Spell spell=spellLevel.spell;
                // Spells of other categories are skipped even when their eventinterface would
                // accept the call. Both the category and the interface type must match.
                if(spell.spellListEnum== spellListEnum.livingDeathEvent) {
                    if (spell.eventinterface instanceof LivingEntityDeathEventInterface) {
                        ((LivingEntityDeathEventInterface) spell.eventinterface).execute(event, entity, spellLevel.level, spell.cdName,spell.buffName);
                    }
                }
            }
        }
    }
    //物品悬停描述中显示功法信息
    @SubscribeEvent
    public static void renderSpellDe(ItemTooltipEvent event){
        Player player = event.getEntity();
        // A tooltip built with no player present returns here, as does an item for which m_41782_
        // is false.
        if(!event.getItemStack().m_41782_()||player==null)return;
        CompoundTag tag = (CompoundTag) event.getItemStack().m_41783_().m_128423_("infinityspell");//获取物品栏的武功
        if(tag==null||tag.m_128456_()){
            return;
        }
        // With inputEvent.isshift set, each spell shows its name plus " lv " and the stored value,
        // then its description in a separate style, framed by separator lines. Otherwise only the
        // name lines show, followed by the translatable "infinityspell.tooltip" hint.
        if(inputEvent.isshift){
            event.getToolTip().add(Component.m_237113_("======================="));
            event.getToolTip().add(Component.m_237113_(""));
            for(String string:tag.m_128431_()) {
                if(spells.spellMap.get(string)!=null) {
                    MutableComponent component = spells.spellMap.get(string).name.m_6881_();
                    // The level text is the integer stored under the spell's key, so a key holding
                    // 3 renders as the name followed by " lv 3".
                    event.getToolTip().add(component.m_7220_(Component.m_237113_(" lv "+tag.m_128451_(string))));
                    component=spells.spellMap.get(string).description.m_6881_();
                    event.getToolTip().add(component.m_6270_(Style.f_131099_.m_178520_(0xFF999999)));
                }
            }
            event.getToolTip().add(Component.m_237113_("======================="));
        }else{
            for(String string:tag.m_128431_()) {
                if(spells.spellMap.get(string)!=null) {
                    MutableComponent component = spells.spellMap.get(string).name.m_6881_();
                    event.getToolTip().add(component.m_7220_(Component.m_237113_(" lv "+tag.m_128451_(string))));
                }
            }
            event.getToolTip().add(Component.m_237115_("infinityspell.tooltip"));
        }
    }

    @SubscribeEvent
    public static void LivingDamageEvent(LivingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        Entity att = event.getSource().m_7639_();
        if (att instanceof LivingEntity) {
            //获取是否存在血量相关一些功法
            for (MobEffectInstance effectInstance : ((LivingEntity) att).m_21220_()) {
                // This runs before the look-back check below, so the attacker still receives the
                // amount even when that check later cancels the damage.
                if (effectInstance instanceof SpellMobEffectInstance && effectInstance.m_19544_() instanceof BloodSuckingEffect) {
                    ((LivingEntity) att).m_5634_(((SpellMobEffectInstance) effectInstance).tag.m_128457_("damageMul") * event.getAmount());
                }
            }
        }
        //获取是否存在回头一击功法
        for (MobEffectInstance effectInstance : entity.m_21220_()) {
            // Any LookBack effect on the target cancels this damage event, whoever the attacker
            // is.
            if (effectInstance.m_19544_() instanceof LookBack) {
                event.setCanceled(true);
            }
        }
        // Damage that look-back cancelled is not taken, so it is not recorded.
        if (event.isCanceled()) return;
        //记录实体所受到的伤害
        Float customFloat = EntitySpellApi.entityGetCustomFloatTag(entity, spellItemRegister.SwordOfJudgmentFloatTag);
        // On the side where f_46443_ is false, an existing total grows: 4.0 stored plus 2.5 damage
        // stores 6.5. With no stored value, or on the other side, the total is set to just this
        // hit's amount.
        if (customFloat != null && !entity.f_19853_.f_46443_) {
            EntitySpellApi.entityAddCustomFloatTag(entity, spellItemRegister.SwordOfJudgmentFloatTag, event.getAmount() + customFloat);
        } else {
            EntitySpellApi.entityAddCustomFloatTag(entity, spellItemRegister.SwordOfJudgmentFloatTag, event.getAmount());
        }
    }

    @SubscribeEvent
    //给玩家添加的功法被攻击或者攻击其他实体的时候进行处理
    public static void LivingDamageEventList(LivingDamageEvent event){
        // When the attacker is a player, the target's Wounded spells are never run here, even if
        // the target is also a player.
        if(event.getSource().m_7639_() instanceof Player){//如果攻击者是玩家
            Player player=(Player) event.getSource().m_7639_();
            LivingEntity entity=event.getEntity();
            ArrayList<spellHelper.SpellLevel> spellLevels=spellHelper.getPlayerAllsSpell(player);//得到玩家拥有的所有功法
            if(!spellLevels.isEmpty()){
                for(spellHelper.SpellLevel spellLevel:spellLevels){
                    Spell spell=spellLevel.spell;
                    if(spell.spellListEnum== spellListEnum.livingDamageEventAggressor) {
                        // The entity passed here is the one being damaged, while the spell list
                        // belongs to the attacking player.
                        if (spell.eventinterface instanceof LivingEntityDamageEventInterface) {//因为功法可能不止一类
                            ((LivingEntityDamageEventInterface) spell.eventinterface).execute(event, entity, spellLevel.level, spellLevel.spell.cdName,spell.buffName);
                        }
                    }
                }
            }
        }else
        if(event.getEntity() instanceof Player){//如果被攻击者是玩家，功法后者造成伤害优先级
            Player player=(Player) event.getEntity();
            ArrayList<spellHelper.SpellLevel> spellLevels=spellHelper.getPlayerAllsSpell(player);//得到玩家拥有的所有功法
            if(!spellLevels.isEmpty()){
                for(spellHelper.SpellLevel spellLevel:spellLevels){
                    Spell spell=spellLevel.spell;
                    if(spell.spellListEnum== spellListEnum.livingDamageEventWounded) {
                        if (spell.eventinterface instanceof LivingEntityDamageEventInterface) {//因为功法可能不止一类
                            ((LivingEntityDamageEventInterface) spell.eventinterface).execute(event, player, spellLevel.level, spell.cdName,spell.buffName);
                        }
                    }
                }
                // A second pass makes every livingDamageEventWounded spell run before any
                // livingDamageEventWounded1 spell, whatever their order in the list.
                for(spellHelper.SpellLevel spellLevel:spellLevels){
                    Spell spell=spellLevel.spell;
                    if(spell.spellListEnum== spellListEnum.livingDamageEventWounded1) {
                        if (spell.eventinterface instanceof LivingEntityDamageEventInterface) {//因为功法可能不止一类
                            ((LivingEntityDamageEventInterface) spell.eventinterface).execute(event, player, spellLevel.level, spell.cdName,spell.buffName);
                        }
                    }
                }
            }
        }else{//都不是玩家

            // Damage with no living attacker skips this block but still reaches the target's
            // Wounded spells below.
            if(event.getSource().m_7639_() instanceof LivingEntity) {//如果攻击者是LivingEntity
                LivingEntity att = (LivingEntity) event.getSource().m_7639_();
                LivingEntity entity = event.getEntity();
                ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getPlayerAllsSpell(att);//得到攻击者拥有的所有功法
                if (!spellLevels.isEmpty()) {
                    for (spellHelper.SpellLevel spellLevel : spellLevels) {
                        Spell spell = spellLevel.spell;
                        if(spell.spellListEnum== spellListEnum.livingDamageEventAggressor) {
                            if (spell.eventinterface instanceof LivingEntityDamageEventInterface) {//因为功法可能不止一类
                                ((LivingEntityDamageEventInterface) spell.eventinterface).execute(event, entity, spellLevel.level, spell.cdName,spell.buffName);
                            }
                        }
                    }
                }
            }
            // The target's Wounded spells run after the attacker's Aggressor spells, using the
            // same two-pass order as the player branch.
            LivingEntity entity = event.getEntity();
            ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getPlayerAllsSpell(entity);//得到受击实体拥有的所有功法
            if (!spellLevels.isEmpty()) {
                for (spellHelper.SpellLevel spellLevel : spellLevels) {
                    Spell spell = spellLevel.spell;
                    if(spell.spellListEnum== spellListEnum.livingDamageEventWounded) {
                        if (spell.eventinterface instanceof LivingEntityDamageEventInterface) {//因为功法可能不止一类
                            ((LivingEntityDamageEventInterface) spell.eventinterface).execute(event, entity, spellLevel.level, spell.cdName,spell.buffName);
                        }
                    }
                }
                for (spellHelper.SpellLevel spellLevel : spellLevels) {
                    Spell spell = spellLevel.spell;
                    if(spell.spellListEnum== spellListEnum.livingDamageEventWounded1) {
                        if (spell.eventinterface instanceof LivingEntityDamageEventInterface) {//因为功法可能不止一类
                            ((LivingEntityDamageEventInterface) spell.eventinterface).execute(event, entity, spellLevel.level, spell.cdName,spell.buffName);
                        }
                    }
                }
            }
        }
    }


    @SubscribeEvent
    public static void livingHurtEventList(LivingHurtEvent event) throws IOException, IllegalAccessException {
        if (event.getSource().m_7639_() instanceof Player) {//如果攻击者是玩家
            Player player = (Player) event.getSource().m_7639_();
            // The main-hand item's bonus from spellHelper.getDamage is added before any spell
            // runs, so spells see the raised amount.
            event.setAmount(event.getAmount()+spellHelper.getDamage(player.m_6844_(EquipmentSlot.MAINHAND)));
            LivingEntity entity = event.getEntity();
            Level level = player.f_19853_;
            ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getPlayerAllsSpell(player);//得到玩家拥有的所有功法
            //用于关联伤害源和附加伤害
            HashMap<DamageSource,DamageSourceApi> damageSourceApiHashMap=new HashMap<>();
            if (!spellLevels.isEmpty()) {
                for (spellHelper.SpellLevel spellLevel : spellLevels) {
                    Spell spell = spellLevel.spell;
                    // The three hurt categories are checked in one pass, so they run in the order
                    // of spellLevels, not grouped by category.
                    if (spell.spellListEnum == spellListEnum.livingHurtEvent_1) {
                        if (spell.eventinterface instanceof LivingEntityHurtEventInterface) {//因为功法可能不止一类
                            ((LivingEntityHurtEventInterface) spell.eventinterface).execute(event, player, entity, spellLevel.level, damageSourceApiHashMap, level, spell.cdName, spell.buffName);
                        }
                    }
                    if (spell.spellListEnum == spellListEnum.livingHurtEvent_2) {
                        if (spell.eventinterface instanceof LivingEntityHurtEventInterface) {//因为功法可能不止一类
                            ((LivingEntityHurtEventInterface) spell.eventinterface).execute(event, player, entity, spellLevel.level, damageSourceApiHashMap, level, spell.cdName, spell.buffName);
                        }
                    }
                    if (spell.spellListEnum == spellListEnum.livingHurtEvent_3) {
                        if (spell.eventinterface instanceof LivingEntityHurtEventInterface) {//因为功法可能不止一类
                            ((LivingEntityHurtEventInterface) spell.eventinterface).execute(event, player, entity, spellLevel.level, damageSourceApiHashMap, level, spell.cdName, spell.buffName);
                        }
                    }
                }
                // Each entry adds damage times damageRatio. For example, damage 4 and ratio 1.5
                // adds 6.
                for (DamageSource damageSource : damageSourceApiHashMap.keySet()) {
                    if(!entity.f_19853_.f_46443_) {
                        DamageSourceApi sourceApi = damageSourceApiHashMap.get(damageSource);
                        //如果伤害源就是攻击方本身那么则直接让其伤害作用到event上
                        if (damageSource.m_7639_() == event.getSource().m_7639_()) {
                            event.setAmount(event.getAmount() + sourceApi.damage * sourceApi.damageRatio);
                        } else {//否则直接作用到实体上
                            entity.f_19802_ = 0;
                            entity.m_6469_(damageSource, sourceApi.damage * sourceApi.damageRatio);
                            // An EnderDragon target also has m_21153_ set to its m_21223_ value
                            // minus the same extra amount, on top of the m_6469_ call.
                            if (entity instanceof EnderDragon) {
                                entity.m_21153_(entity.m_21223_() - (sourceApi.damage * sourceApi.damageRatio));
                            }
                        }
                    }
                }
            }
        } else if(event.getSource().m_7639_() instanceof LivingEntity){
            // For non-player living attackers there is no main-hand bonus, and no entry is ever
            // added to the event's own amount.
            LivingEntity entity = (LivingEntity) event.getSource().m_7639_();
            LivingEntity HurtEntity = event.getEntity();
            Level level = entity.f_19853_;
            ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getPlayerAllsSpell(entity);
            HashMap<DamageSource,DamageSourceApi> damageSourceApiHashMap=new HashMap<>();
            // The map is seeded with one entry from the level's m_269111_().m_269425_(), so spells
            // can adjust that entry instead of creating their own.
            damageHashMapPut(damageSourceApiHashMap,level.m_269111_().m_269425_());
            if (!spellLevels.isEmpty()) {
                for (spellHelper.SpellLevel spellLevel : spellLevels) {
                    Spell spell = spellLevel.spell;
                    if (spell.spellListEnum == spellListEnum.livingHurtEvent_1) {
                        if (spell.eventinterface instanceof LivingEntityHurtEventInterface) {//因为功法可能不止一类
                            ((LivingEntityHurtEventInterface) spell.eventinterface).execute(event, entity, HurtEntity, spellLevel.level, damageSourceApiHashMap, level, spell.cdName, spell.buffName);
                        }
                    }
                    if (spell.spellListEnum == spellListEnum.livingHurtEvent_2) {
                        if (spell.eventinterface instanceof LivingEntityHurtEventInterface) {//因为功法可能不止一类
                            ((LivingEntityHurtEventInterface) spell.eventinterface).execute(event, entity, HurtEntity, spellLevel.level, damageSourceApiHashMap, level, spell.cdName, spell.buffName);
                        }
                    }
                    if (spell.spellListEnum == spellListEnum.livingHurtEvent_3) {
                        if (spell.eventinterface instanceof LivingEntityHurtEventInterface) {//因为功法可能不止一类
                            ((LivingEntityHurtEventInterface) spell.eventinterface).execute(event, entity, HurtEntity, spellLevel.level, damageSourceApiHashMap, level, spell.cdName, spell.buffName);
                        }
                    }
                }
                // Every entry, including the seeded one, is applied as a separate m_6469_ call
                // using the DamageSourceApi's own damageSource field. None of this happens if the
                // attacker holds no spells.
                for (DamageSource damageSource : damageSourceApiHashMap.keySet()) {
                    DamageSourceApi sourceApi = damageSourceApiHashMap.get(damageSource);
                    HurtEntity.f_19802_ = 0;
                    if(!HurtEntity.f_19853_.f_46443_) {
                        HurtEntity.m_6469_(sourceApi.damageSource, sourceApi.damage * sourceApi.damageRatio);
                    }
                }
            }
        }
    }

    /**
     * Adds an entry only when the key has none, so calling it twice for the same source keeps the
     * first DamageSourceApi and any values spells have already set on it.
     */
    public static void damageHashMapPut(HashMap<DamageSource,DamageSourceApi> damageSourceApiHashMap,DamageSource damageSource){
        if(damageSourceApiHashMap.get(damageSource)==null){
            damageSourceApiHashMap.put(damageSource,new DamageSourceApi(damageSource));
        }
    }

}
