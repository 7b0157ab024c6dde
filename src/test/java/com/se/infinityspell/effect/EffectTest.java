/*
 * Checks the mod's effects on a zombie in a fresh level: each spell's cooldown and buff are
 * separate registered effects that run out on their own, elude and find the vitals at amplifier 9,
 * and SpellBuffExecute running its action on a period, on every tick, or not at all on a client
 * level.
 */
package com.se.infinityspell.effect;

import static com.se.infinityspell.TestWorld.hurt;
import static org.junit.jupiter.api.Assertions.*;

import com.se.infinityspell.TestWorld;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.effect.effects.SpellBuffExecute;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EffectTest {
    final TestWorld w = new TestWorld();

    /**
     * Calls the entity's tick method once per count, which is how effect durations count down
     * here.
     */
    static void tick(LivingEntity entity, int ticks) {
        for (int i = 0; i < ticks; i++)
            entity.m_8119_();
    }

    @Test
    void cooldownAndBuffOfEachSpellAreTheirOwnEffectsAndExpire() {
        for (String spell : List.of("experience_thorn", "sword_of_judgment", "experience_thorn_new", "look_back", "bash")) {
            Zombie zombie = new Zombie(w.level);
            // The cooldown lasts 2 ticks and the buff added below lasts 3, so after 2 ticks only
            // the buff is left and one tick later neither is.
            spellHelper.addSpellCd(zombie, spell + "_cd", 2);
            assertTrue(zombie.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("infinityspell", spell + "_cd"))), spell);
            assertTrue(spellHelper.isSpellCd(zombie, spell + "_cd"));
            // A cooldown alone must not count as a buff, which shows the two are distinct effects.
            assertFalse(spellHelper.hasSpellBuff(zombie, spell + "_buff"));
            spellHelper.addSpellBuff(zombie, spell + "_buff", 3);
            assertTrue(zombie.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("infinityspell", spell + "_buff"))), spell);
            tick(zombie, 2);
            assertFalse(spellHelper.isSpellCd(zombie, spell + "_cd"));
            assertTrue(spellHelper.hasSpellBuff(zombie, spell + "_buff"));
            tick(zombie, 1);
            assertFalse(spellHelper.hasSpellBuff(zombie, spell + "_buff"));
        }
        assertEquals("bash (cooldown)", ((MobEffect) EffectRegister.cdEffectMap.get("bash_cd").get()).m_19482_().getString());
    }

    @Test
    void eludeAtAmplifierNineAvoidsEveryHit() {
        Zombie zombie = new Zombie(w.level);
        zombie.m_7292_(new MobEffectInstance(EffectRegister.elude.get(), 100, 9, false, false, false)); // chance 0.1 * 10
        hurt(zombie, w.level.m_269111_().m_269425_(), 5);
        // Health stays at the full 20, so the 5 damage never landed.
        assertEquals(20, zombie.m_21223_());
    }

    @Test
    void findTheVitalsAtAmplifierNineDoublesEveryHit() {
        Zombie zombie = new Zombie(w.level);
        zombie.m_7292_(new MobEffectInstance(EffectRegister.findTheVitals.get(), 100, 9, false, false, false));
        hurt(zombie, w.level.m_269111_().m_269425_(), 5);
        // The 5 damage lands as 10, leaving 10 of 20.
        assertEquals(10, zombie.m_21223_());
    }

    @Test
    void spellBuffExecuteFiresEveryTickTicksOrEveryTick() {
        int[] runs = {0, 0, 0};
        SpellBuffExecute every5 = new SpellBuffExecute("infinityspell.spell.bash", false, 5, () -> runs[0]++);
        Zombie zombie = new Zombie(w.level);
        zombie.m_7292_(new MobEffectInstance(every5, 12, 0, false, false, false));
        tick(zombie, 12);
        assertEquals(2, runs[0]); // at remaining durations 10 and 5
        // tick 0 would divide by zero unless everyTick skips the modulo
        zombie.m_7292_(new MobEffectInstance(new SpellBuffExecute("infinityspell.spell.bash", true, 0, () -> runs[1]++), 3, 0, false, false, false));
        tick(zombie, 3);
        assertEquals(3, runs[1]);
        // The anonymous Level is built with true; on it the action never runs, even with everyTick
        // set.
        Zombie clientZombie = new Zombie(new Level(true) {});
        clientZombie.m_7292_(new MobEffectInstance(new SpellBuffExecute("infinityspell.spell.bash", true, 1, () -> runs[2]++), 3, 0, false, false, false));
        tick(clientZombie, 3);
        assertEquals(0, runs[2]);
        // The buff's display name comes from the description key passed in, and shows as bash
        // (buff).
        assertEquals("bash (buff)", every5.m_19482_().getString());
    }
}
