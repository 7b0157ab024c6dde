/*
 * Drives the mod's event handlers through real hurts, deaths, item breaks and server ticks in a
 * fresh TestWorld, and checks each spell's numbers: extra damage, thorns and swords spawned,
 * cooldowns, damage reduction, life saving, experience drops and drains. The last tests check
 * dispatch: which side's spells run for a player attacker, a mob or no attacker, the order of
 * wounded spells, and that unknown spell ids on an item are skipped. Tests that touch static
 * state, spells.spellMap and SpellEvent.tickSet, undo it in finally so later tests start clean.
 */
package com.se.infinityspell.event;

import static com.se.infinityspell.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.se.infinityspell.TestWorld;
import com.se.infinityspell.api.TickExecute;
import com.se.infinityspell.api.canHasSpellItem.canHasSpellItemEnum;
import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.api.eventInterface.LivingEntityDeathEventInterface;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.effect.SpellMobEffectInstance;
import com.se.infinityspell.entity.entityType.ExperienceThorn;
import com.se.infinityspell.entity.entityType.Sword;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;
import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.item.SpellRarity;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spellListEnum;
import com.se.infinityspell.spell.spells;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import org.junit.jupiter.api.Test;

class SpellEventTest {
    final TestWorld w = new TestWorld();
    final DamageSources src = w.level.m_269111_();

    <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Entity e : w.level.m_8583_())
            if (type.isInstance(e))
                found.add(type.cast(e));
        return found;
    }

    /**
     * Each call makes a new player, so tests that call it twice get two separate players.
     */
    ServerPlayer holding(ItemStack stack) {
        ServerPlayer player = w.player();
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        return player;
    }

    /**
     * Main-hand spells go on the test sword and every other slot gets the test armor.
     */
    static Zombie wearing(Zombie zombie, EquipmentSlot slot, Object... spells) {
        zombie.m_8061_(slot, withSpells(slot == EquipmentSlot.MAINHAND ? SWORD : ARMOR, spells));
        return zombie;
    }

    @Test
    void brokenItemDropsItsSpellsWithTheirLevels() {
        ServerPlayer player = w.player();
        // The damage-bonus key sits in the same compound as the spells but must not drop as a
        // spell item.
        ItemStack broken = withSpells(SWORD, "bash", 2, "erosion", 3, SpellItem.infinitySpellDamageTag, 4);
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, broken, InteractionHand.MAIN_HAND));
        Map<String, Integer> dropped = new HashMap<>();
        for (ItemEntity item : all(ItemEntity.class))
            dropped.put(((SpellItem) item.m_32055_().m_41720_()).spell.Stringtag, item.m_32055_().m_41783_().m_128451_("spell_level"));
        assertEquals(Map.of("bash", 2, "erosion", 3), dropped);
    }

    @Test
    void magicAttackRaisesTheHit() {
        Zombie zombie = new Zombie(w.level);
        hurt(zombie, src.m_269075_(holding(withSpells(SWORD, "magic_attack", 2))), 10);
        assertEquals(20 - 14, zombie.m_21223_(), 1e-5); // 10 * (1 + 0.2 * 2)
    }

    @Test
    void mainHandBonusIsAddedBeforeTheSpells() {
        Zombie zombie = new Zombie(w.level);
        hurt(zombie, src.m_269075_(holding(withSpells(SWORD, "magic_attack", 2, SpellItem.infinitySpellDamageTag, 3))), 10);
        assertEquals(20 - 18.2, zombie.m_21223_(), 1e-5); // (10 + 3) * 1.4
    }

    @Test
    void experienceThornSpawnsThornsThenCoolsDown() {
        ServerPlayer player = holding(withSpells(SWORD, "experience_thorn", 2));
        player.f_36078_ = 12;
        Zombie zombie = new Zombie(w.level);
        hurt(zombie, src.m_269075_(player), 1);
        List<ExperienceThorn> thorns = all(ExperienceThorn.class);
        // Level 2 gives 3 thorns here, and level 3 gives 4 in the next test.
        assertEquals(3, thorns.size());
        // 12 / 5 is integer division, so the formula gives 2 + 2 * 2 = 6.
        for (ExperienceThorn thorn : thorns) {
            assertEquals(6, thorn.damage); // 2 + 12 / 5 * 2
            assertSame(player, thorn.noHurt);
            assertSame(zombie, thorn.hurtEntity);
        }
        assertTrue(spellHelper.isSpellCd(player, "experience_thorn_cd"));
        hurt(zombie, src.m_269075_(player), 1);
        // The first hit put the spell on cooldown, so the second spawns nothing new and the count
        // stays 3.
        assertEquals(3, all(ExperienceThorn.class).size());
    }

    @Test
    void experienceThornOfAMobDealsFiveTimesItsLevel() {
        Zombie attacker = wearing(new Zombie(w.level), EquipmentSlot.MAINHAND, "experience_thorn", 3);
        Zombie target = new Zombie(w.level);
        hurt(target, src.m_269333_(attacker), 2);
        List<ExperienceThorn> thorns = all(ExperienceThorn.class);
        assertEquals(4, thorns.size());
        // A mob attacker's thorns deal 5 * level 3 = 15 each.
        thorns.forEach(thorn -> assertEquals(15, thorn.damage));
        // Only the hit's own 2 lands, since the thorns have not been ticked into the target.
        assertEquals(18, target.m_21223_());
    }

    @Test
    void swordOfJudgmentHangsOverTheTargetAndResetsItsAccumulator() {
        Zombie zombie = new Zombie(w.level);
        hurt(zombie, src.m_269264_(), 5);
        hurt(zombie, src.m_269075_(holding(withSpells(SWORD, "sword_of_judgment", 2))), 4);
        // reset to 0 by the spell, then this hit's 4 accumulated
        assertEquals(4f, EntitySpellApi.entityGetCustomFloatTag(zombie, "sword_of_judgment"));
        List<SwordOfJudgment> swords = all(SwordOfJudgment.class);
        // One sword, bound to the hit zombie and carrying the level 2 from the attacker's item.
        assertEquals(1, swords.size());
        assertSame(zombie, swords.get(0).entity);
        assertEquals(2, swords.get(0).spellLevel);
    }

    @Test
    void bashAddsAShareOfTheCastersHealthThenCoolsDown() {
        ServerPlayer player = holding(withSpells(SWORD, "bash", 2));
        // The caster's health scales the bonus, not the target's: 10 * 0.09 = 0.9 on top of the
        // hit's 2.
        player.m_21153_(10);
        Zombie zombie = new Zombie(w.level);
        hurt(zombie, src.m_269075_(player), 2);
        assertEquals(20 - 2.9, zombie.m_21223_(), 1e-5); // 2 + 10 * (0.05 + 0.02 * 2)
        hurt(zombie, src.m_269075_(player), 2);
        // The second hit adds only its own 2, taking the total to 4.9, because bash is on
        // cooldown.
        assertEquals(20 - 4.9, zombie.m_21223_(), 1e-5);
    }

    @Test
    void experienceThornNewAtLevelTenIgnoresTheCooldown() {
        // At level 9 the cooldown blocks the second hit and one sword is made; at level 10 both
        // hits make one.
        for (int level : new int[] {9, 10}) {
            ServerPlayer player = holding(withSpells(SWORD, "experience_thorn_new", level));
            player.f_36078_ = 14;
            Zombie zombie = new Zombie(w.level);
            hurt(zombie, src.m_269075_(player), 1);
            hurt(zombie, src.m_269075_(player), 1);
            // Swords from the earlier pass of the loop belong to another player and are filtered
            // out by owner.
            List<Sword> swords = all(Sword.class).stream().filter(s -> s.noHurt == player).toList();
            assertEquals(level == 10 ? 2 : 1, swords.size(), "level " + level);
            assertEquals(2, swords.get(0).damage); // 14 / 5
        }
    }

    @Test
    void collectorKillsOnEitherTriggerAndDropsExperience() {
        ServerPlayer player = holding(withSpells(SWORD, "collector", 3));
        Zombie zombie = new Zombie(w.level);
        zombie.m_21153_(5); // under 2 * 3, ratio 0.25 over 0.07
        EnderDragon dragon = new EnderDragon(w.level);
        dragon.m_21153_(10); // ratio 0.05 under 0.07, health over 6
        EnderDragon spared = new EnderDragon(w.level);
        spared.m_21153_(20); // ratio 0.1, health 20: neither
        for (LivingEntity target : List.of(zombie, dragon, spared))
            hurt(target, src.m_269075_(player), 1);
        assertTrue(zombie.m_21224_());
        assertTrue(dragon.m_21224_());
        assertEquals(19, spared.m_21223_());
        // One orb per kill, in the level's order: 200 from the zombie, 2000 from the dragon, none
        // from the spared one.
        assertEquals(List.of(200, 2000), all(ExperienceOrb.class).stream().map(ExperienceOrb::m_20801_).toList());
    }

    @Test
    void erosionDoesNotStackAndDrainsOnItsTicks() {
        ServerPlayer player = holding(withSpells(SWORD, "erosion", 2));
        player.m_21153_(10);
        Zombie zombie = new Zombie(w.level);
        hurt(zombie, src.m_269075_(player), 4);
        // The second hit keeps the first effect rather than replacing or stacking it.
        hurt(zombie, src.m_269075_(player), 6);
        SpellMobEffectInstance erosion = (SpellMobEffectInstance) zombie.m_21124_(EffectRegister.erosion.get());
        assertSame(player, erosion.source);
        assertEquals(0.2f, erosion.tag.m_128457_("damage")); // first hit's 4 / 20
        assertEquals(20, erosion.m_19557_()); // 10 * level
        for (int i = 0; i < 20; i++)
            zombie.m_8119_();
        // fires at remaining durations 20 and 10
        assertEquals(10 - 0.4, zombie.m_21223_(), 1e-5);
        assertEquals(10 + 0.4, player.m_21223_(), 1e-5);
        assertFalse(zombie.m_21023_(EffectRegister.erosion.get()));
    }

    @Test
    void magicArmorAndMagicBufferReduceWhatTheWearerTakes() {
        Zombie attacker = new Zombie(w.level);
        // Chest armor with magic_armor, hit by another zombie so the wounded-side spells run.
        Zombie armored = wearing(new Zombie(w.level), EquipmentSlot.CHEST, "magic_armor", 5);
        hurt(armored, src.m_269333_(attacker), 10);
        assertEquals(20 - 8, armored.m_21223_(), 1e-5); // 10 * (1 - 0.04 * 5)
        Zombie buffered = wearing(new Zombie(w.level), EquipmentSlot.CHEST, "magic_buffer", 3);
        buffered.m_21153_(10);
        hurt(buffered, src.m_269333_(attacker), 1); // 1 - 1.5 stays 0, no heal
        assertEquals(10, buffered.m_21223_());
        hurt(buffered, src.m_269333_(attacker), 4);
        // Level 3 takes 1.5 off each hit: 4 - 1.5 = 2.5.
        assertEquals(10 - 2.5, buffered.m_21223_(), 1e-5);
    }

    @Test
    void lookBackSavesFromLethalDamageOnceThenCoolsDown() {
        ServerPlayer player = w.player();
        player.m_8061_(EquipmentSlot.CHEST, withSpells(ARMOR, "look_back", 1));
        Zombie zombie = new Zombie(w.level);
        hurt(player, src.m_269333_(zombie), 5);
        // A non-lethal hit is taken in full and does not trigger the spell.
        assertEquals(15, player.m_21223_());
        assertFalse(spellHelper.isSpellCd(player, "look_back_cd"));
        hurt(player, src.m_269333_(zombie), 15); // amount == health is lethal
        // The lethal 15 is cancelled, health stays at 15, and the spell goes on cooldown.
        assertEquals(15, player.m_21223_());
        assertTrue(spellHelper.isSpellCd(player, "look_back_cd"));
        hurt(player, src.m_269333_(zombie), 5); // LookBack immunity
        assertEquals(15, player.m_21223_());
        hurt(zombie, src.m_269075_(player), 10); // blood sucking: 0.2 * 10
        assertEquals(17, player.m_21223_(), 1e-5);
        for (int i = 0; i < 100; i++) // LookBack (100 ticks) ends, the cooldown (10000) does not
            player.m_8119_();
        // With the LookBack effect gone and the spell still on cooldown, a lethal 17 now kills.
        hurt(player, src.m_269333_(zombie), 17);
        assertTrue(player.m_21224_());
    }

    @Test
    void deathSpellRunsOnceWithItsLevel() {
        List<Object> runs = new ArrayList<>();
        // Registers a throwaway death spell on the shared spellMap; the finally block removes it
        // so other tests never see it.
        spells.registerSpell(new Spell("test_death", SpellRarity.normal, -1,
                (LivingEntityDeathEventInterface) (event, entity, level, cd, buff) -> runs.add(List.of(entity, level)),
                spellListEnum.livingDeathEvent, canHasSpellItemEnum.all));
        try {
            Zombie zombie = wearing(new Zombie(w.level), EquipmentSlot.HEAD, "test_death", 4);
            hurt(zombie, src.m_269425_(), 15);
            // The first 15 leaves 5 health, so there is no death and no run.
            assertEquals(List.of(), runs);
            hurt(zombie, src.m_269425_(), 15);
            hurt(zombie, src.m_269425_(), 15);
            // The second 15 kills; the third hit on the dead zombie must not run the spell again,
            // and the level 4 from the helmet is passed in.
            assertEquals(List.of(List.of(zombie, 4)), runs);
        } finally {
            spells.spellMap.remove("test_death");
        }
    }

    @Test
    void delayedTaskRunsOnceATickWithItsCount() {
        List<Integer> runs = new ArrayList<>();
        // A task with count 3 runs with 3, 2 and 1 and then leaves the set.
        TickExecute task = new TickExecute(3, runs::add);
        SpellEvent.tickSet.add(task);
        // One tick posts both phases, yet the task runs once per tick, not once per phase.
        Runnable tick = () -> {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        };
        try {
            tick.run();
            assertEquals(List.of(3), runs);
            tick.run();
            tick.run();
            assertEquals(List.of(3, 2, 1), runs);
            tick.run();
            assertEquals(List.of(3, 2, 1), runs);
            // Once spent, the task is taken out of the shared SpellEvent.tickSet.
            assertFalse(SpellEvent.tickSet.contains(task));
        } finally {
            // Cleared in finally because tickSet is static and a failed assertion would leave the
            // task behind for later tests.
            SpellEvent.tickSet.clear();
        }
    }

    // dispatch
    @Test
    void playerHittingAPlayerRunsOnlyTheAttackersAggressorSpells() {
        ServerPlayer attacker = holding(withSpells(SWORD, "erosion", 1));
        ServerPlayer target = new ServerPlayer(w.level);
        target.m_8061_(EquipmentSlot.CHEST, withSpells(ARMOR, "magic_armor", 5));
        // Player against player: the attacker's erosion runs and the target's magic_armor does
        // not, so the full 10 lands.
        hurt(target, src.m_269075_(attacker), 10);
        assertEquals(10, target.m_21223_()); // magic_armor did not run
        assertTrue(target.m_21023_(EffectRegister.erosion.get()));
    }

    @Test
    void environmentalDamageRunsOnlyTheTargetsWoundedSpells() {
        Zombie zombie = wearing(new Zombie(w.level), EquipmentSlot.CHEST, "magic_armor", 5);
        zombie.m_8061_(EquipmentSlot.MAINHAND, withSpells(SWORD, "erosion", 1));
        // With no attacker the zombie's armor still cuts 10 to 8, but the erosion in its own hand
        // never fires.
        hurt(zombie, src.m_269425_(), 10);
        assertEquals(20 - 8, zombie.m_21223_(), 1e-5);
        assertFalse(zombie.m_21023_(EffectRegister.erosion.get()));
    }

    @Test
    void woundedSpellsRunBeforeWounded1Ones() {
        // look_back on the head comes first in slot order; magic_armor must still reduce 10 to 8 first
        Zombie zombie = wearing(new Zombie(w.level), EquipmentSlot.HEAD, "look_back", 1);
        wearing(zombie, EquipmentSlot.CHEST, "magic_armor", 5);
        zombie.m_21153_(9);
        hurt(zombie, src.m_269333_(new Zombie(w.level)), 10);
        // 10 cut to 8 is below the 9 health, so look_back sees no lethal hit and health ends at 1.
        assertEquals(1, zombie.m_21223_(), 1e-5);
        assertFalse(spellHelper.isSpellCd(zombie, "look_back_cd"));
    }

    @Test
    void itemSpellNotInSpellMapIsSkipped() {
        Zombie zombie = new Zombie(w.level);
        hurt(zombie, src.m_269075_(holding(withSpells(SWORD, "no_such_spell", 3, "magic_attack", 2))), 10);
        // The unknown id is skipped and magic_attack still gives 10 * 1.4 = 14.
        assertEquals(20 - 14, zombie.m_21223_(), 1e-5);
    }
}
