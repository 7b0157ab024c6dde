package com.se.infinityspell.entity.entityType;

import com.se.infinityspell.entity.EntityTypeRegister;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Sword extends ThrowableProjectile {
    public int damage=0;
    public int rigidity = 20;
    public int liveTime = 60;
    public Entity noHurt;
    public Entity hurtEntity;
    public boolean activate = true;
    /**
     * vec3 is set only by the full constructor. The tick logic reads it only when noHurt and
     * hurtEntity are also set.
     */
    public Vec3 vec3;
    public Vec3 vec32 = new Vec3(this.f_19796_.m_188500_(), this.f_19796_.m_216328_(-1.0, 0.0), this.f_19796_.m_188500_()).m_82541_().m_82490_(0.2);

    public Sword(EntityType<? extends ThrowableProjectile> type, Level level){
        super(type, level);
    }

    public Sword (Level level,Vec3 vec3,  int damage,Entity noHurt,Entity hurtEntity,int rigidity){
        this(EntityTypeRegister.Sword.get(),level);
        this.damage=damage;
        this.noHurt = noHurt;
        this.rigidity=rigidity;
        this.hurtEntity=hurtEntity;
        this.vec3=vec3;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if(!f_19853_.f_46443_&&noHurt!=null&&hurtEntity!=null){
            if(activate){
                // The sword is re-launched along the same fixed vec3 at speed 1 every tick. It
                // does not track the target.
                m_6686_(vec3.f_82479_,vec3.f_82480_,vec3.f_82481_,1,1);
            }
        }

        if(!f_19853_.f_46443_){
            --liveTime;
            // the target is hit a fixed number of ticks after spawning
            if(liveTime==53){
                hurtEntity();
            }
            // The sword is removed after 61 ticks.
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

    private void hurtEntity(){
        if(hurtEntity!=null){
            if(!hurtEntity.f_19853_.f_46443_){
                if(!hurtEntity.m_7306_(this.noHurt)){
                    hurtEntity.f_19802_=0;
                    hurtEntity.m_6469_(this.f_19853_.m_269111_().m_269425_(),damage);
                    // For a dragon, the damage is subtracted from health a second time, directly.
                    if (hurtEntity instanceof EnderDragon){
                        ((EnderDragon) hurtEntity).m_21153_(((EnderDragon) hurtEntity).m_21223_()-damage);
                    }
                }
            }
        }
    }
}
