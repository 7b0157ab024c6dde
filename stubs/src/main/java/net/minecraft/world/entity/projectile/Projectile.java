// Stand-in for Minecraft's Projectile: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    /**
     * Minecraft's keeps the owner; this stub drops it.
     */
    public void m_5602_(@Nullable Entity owner) { } // setOwner: nothing here reads the owner

    /** Delta movement along (x, y, z) at this velocity; the inaccuracy is left out. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) { m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity)); } // shoot
    protected void m_5790_(EntityHitResult hit) { } // onHitEntity
}
