/*
 * Ticks and hits the mod's spell entities directly: an experience thorn's hit and lifetime, a
 * sword's delayed strike, and the sword of judgment dealing a share of the damage stored on its
 * target. Each test gets a fresh world, a player owner and a zombie target at 20 health.
 */
package com.se.infinityspell.entity.entityType;

import static com.se.infinityspell.TestWorld.hurt;
import static org.junit.jupiter.api.Assertions.*;

import com.se.infinityspell.TestWorld;
import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SpellEntityTest {
    final TestWorld w = new TestWorld();
    final ServerPlayer owner = w.player();
    final Zombie target = new Zombie(w.level);

    static void tick(Entity entity, int ticks) {
        for (int i = 0; i < ticks; i++)
            entity.m_8119_();
    }

    @Test
    void thornSparesItsOwnerAndHurtsAnyoneElse() {
        ExperienceThorn thorn = new ExperienceThorn(w.level, 6, owner, target, 30);
        // A hit on the owner deals nothing, but the thorn is still removed.
        thorn.m_5790_(new EntityHitResult(owner));
        assertEquals(20, owner.m_21223_());
        assertTrue(thorn.m_213877_());
        new ExperienceThorn(w.level, 6, owner, target, 30).m_5790_(new EntityHitResult(target));
        // The 6 passed to the constructor is the damage dealt: 20 - 6 = 14.
        assertEquals(14, target.m_21223_());
    }

    @Test
    void thornIsRemovedAfterItsLifeTime() {
        ExperienceThorn thorn = new ExperienceThorn(w.level, 6, owner, target, 30);
        // It lives through 120 ticks and is gone on the 121st.
        tick(thorn, 120);
        assertFalse(thorn.m_213877_());
        tick(thorn, 1);
        assertTrue(thorn.m_213877_());
    }

    @Test
    void swordStrikesItsTargetOnItsSeventhTick() {
        Sword sword = new Sword(w.level, new Vec3(0, -1, 0), 5, owner, target, 30);
        // No damage over the first 6 ticks; the 7th deals the full 5.
        tick(sword, 6);
        assertEquals(20, target.m_21223_());
        tick(sword, 1);
        assertEquals(15, target.m_21223_());
    }

    @Test
    void swordOfJudgmentDealsAShareOfTheAccumulatedDamage() {
        hurt(target, w.level.m_269111_().m_269264_(), 3);
        // Two attacker-less hits of 3 and 2 take the target to 15 and give the sword 5 to draw on.
        hurt(target, w.level.m_269111_().m_269264_(), 2);
        Zombie untouched = new Zombie(w.level);
        SwordOfJudgment sword = new SwordOfJudgment(w.level, owner, target, 10, 3);
        // An idle sword over a zombie that was never hurt covers the case with no stored amount.
        SwordOfJudgment idle = new SwordOfJudgment(w.level, owner, untouched, 10, 3);
        for (int i = 0; i < 14; i++) { // delay 10, then 5 more: the strike is on tick 15
            sword.m_8119_();
            idle.m_8119_();
        }
        assertEquals(15, target.m_21223_());
        sword.m_8119_();
        idle.m_8119_();
        assertEquals(15 - 4, target.m_21223_(), 1e-5); // 5 * (0.4 + (3 - 1) * 0.2)
        // The stored amount is cleared once it is dealt.
        assertNull(EntitySpellApi.entityGetCustomFloatTag(target, "sword_of_judgment"));
        assertEquals(20, untouched.m_21223_()); // no accumulated tag: nothing dealt
        tick(sword, 1); // the burst shows while the state is 1; the server moves it on to 2
        assertFalse(sword.m_213877_());
        tick(sword, 1);
        assertTrue(sword.m_213877_());
    }
}
