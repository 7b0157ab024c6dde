// Stand-in for Minecraft's ThrowableProjectile: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    /** Moves by its delta movement, which then slows by air drag and falls by gravity (no collision). */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 delta = m_20184_();
        m_146884_(m_20182_().m_82549_(delta));
        m_20256_(delta.m_82490_(0.99).m_82546_(new Vec3(0, m_7139_(), 0)));
    }
    protected float m_7139_() { return 0.03F; } // getGravity
}
