// Stand-in for Minecraft's Entity: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public Level f_19853_; // level
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    public int f_19802_; // invulnerableTime
    protected final SynchedEntityData f_19804_ = new SynchedEntityData(); // entityData
    private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    private boolean removed;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.f_19853_ = level;
        m_8097_();
    }
    protected void m_8097_() { } // defineSynchedData
    /**
     * Does nothing, unlike the game's tick, which runs the base tick with its fire, air and portal
     * handling.
     */
    public void m_8119_() { } // tick
    public boolean m_6469_(DamageSource source, float amount) { return false; } // hurt
    public void m_6074_() { removed = true; } // kill
    public boolean m_213877_() { return removed; } // isRemoved
    public boolean m_6084_() { return !removed; } // isAlive
    public boolean m_7306_(Entity other) { return this == other; } // is
    public Vec3 m_20182_() { return position; } // position
    public void m_146884_(Vec3 pos) { position = pos; } // setPos
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); } // setPos
    public double m_20185_() { return position.f_82479_; } // getX
    public double m_20186_() { return position.f_82480_; } // getY
    public double m_20189_() { return position.f_82481_; } // getZ
    /**
     * These random offsets treat the entity as one block wide and tall, while the game multiplies
     * them by its bounding-box width and height.
     */
    public double m_20208_(double scale) { return m_20185_() + (2 * f_19796_.m_188500_() - 1) * scale; } // getRandomX
    public double m_20187_() { return m_20186_() + f_19796_.m_188500_(); } // getRandomY
    public double m_20262_(double scale) { return m_20189_() + (2 * f_19796_.m_188500_() - 1) * scale; } // getRandomZ
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); } // blockPosition
    public Vec3 m_20184_() { return deltaMovement; } // getDeltaMovement
    public void m_20256_(Vec3 delta) { deltaMovement = delta; } // setDeltaMovement
    public RandomSource m_217043_() { return f_19796_; } // getRandom

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }
}
