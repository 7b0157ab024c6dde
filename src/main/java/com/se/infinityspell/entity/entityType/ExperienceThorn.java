/*
 * Implements a homing projectile for the full constructor: for rigidity server ticks it is
 * re-aimed at hurtEntity at a crawl, then fired at it once at full speed. A hit ends the thorn and
 * damages the hit entity unless it is noHurt, and liveTime ends it otherwise.
 */
package com.se.infinityspell.entity.entityType;

import com.se.infinityspell.entity.EntityTypeRegister;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ExperienceThorn extends ThrowableProjectile {
    public int damage=0;
    /**
     * Counts down the slow tracking ticks, one per server tick.
     */
    public int rigidity = 20;
    /**
     * With 120 the thorn ends on its 121st server tick, when the count first drops below zero.
     */
    public int liveTime = 120;
    public Entity noHurt;
    public Entity hurtEntity;
    public boolean activate = true;
    public Vec3 vec32 = new Vec3(this.f_19796_.m_188500_(), this.f_19796_.m_216328_(-1.0, 0.0), this.f_19796_.m_188500_()).m_82541_().m_82490_(0.2);

    public ExperienceThorn(EntityType<? extends ThrowableProjectile> type, Level level){
        super(type, level);
    }

    public ExperienceThorn (Level level,  int damage,Entity noHurt,Entity hurtEntity,int rigidity){
        this(EntityTypeRegister.ExperienceThorn.get(),level);
        this.damage=damage;
        this.noHurt = noHurt;
        this.rigidity=rigidity;
        this.hurtEntity=hurtEntity;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The homing only runs when both noHurt and hurtEntity are set, which only the full
        // constructor does.
        if(!f_19853_.f_46443_&&noHurt!=null&&hurtEntity!=null){
            if(activate){
                // drift slowly towards the target, then launch at full speed once rigidity runs out
                Vec3 vec3 = hurtEntity.m_20182_().m_82546_(m_20182_());
                // Re-aiming at speed 0.01 every tick makes the thorn follow a moving target
                // slowly.
                m_6686_(vec3.f_82479_,vec3.f_82480_,vec3.f_82481_,0.01f,1);
                --rigidity;
                // With rigidity 20 the 20th tick fires at speed 1 and clears activate. A rigidity
                // of 0 or less goes negative and never equals 0, so such a thorn only crawls until
                // liveTime ends.
                if(rigidity==0){
                    this.activate=false;
                    m_6686_(vec3.f_82479_,vec3.f_82480_,vec3.f_82481_,1f,1);
                }
            }
        }

        if(!f_19853_.f_46443_){
            --liveTime;
            if(liveTime<0){
                m_6074_();
            }
        }
    }

    @Override
    protected float m_7139_() {
        return 0;
    }
    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        Entity entity = entityHitResult.m_82443_();


        // This is the same call used when liveTime ends. It runs before the damage, so a thorn
        // that touches noHurt is spent without dealing harm.
        this.m_6074_();
        if(!entity.f_19853_.f_46443_){
            if(!entity.m_7306_(this.noHurt)){
                // Clearing the invulnerable time keeps this hit from being swallowed by an earlier
                // one.
                entity.f_19802_=0;
                entity.m_6469_(this.f_19853_.m_269111_().m_269425_(),damage);
                // The dragon loses damage from its health directly, on top of the hit.
                if (entity instanceof EnderDragon){
                    ((EnderDragon) entity).m_21153_(((EnderDragon) entity).m_21223_()-damage);
                }
            }
        }
    }
}
