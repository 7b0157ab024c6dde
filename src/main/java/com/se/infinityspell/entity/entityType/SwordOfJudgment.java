/*
 * Implements a delayed strike: the sword hovers 3.5 blocks above its target for delayedEmission
 * ticks, is fired at it, and five ticks later deals damage scaled from a float tag stored on the
 * target, then consumes the tag. A strike or a collision sets the synced state to 1. The client
 * then plays a particle burst, and the server moves the state to 2 and removes the sword one tick
 * after that. live is a fallback end, 140 ticks after launch.
 */
package com.se.infinityspell.entity.entityType;

import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.entity.EntityTypeRegister;
import com.se.infinityspell.item.spellItemRegister;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SwordOfJudgment extends ThrowableProjectile {
    /**
     * The synced state means 0 idle, 1 play the burst, and 2 remove. The server sets 1, and 2 on
     * the next tick; the client shows the particles while it sees 1.
     */
    private static final EntityDataAccessor<Integer> isPlayParticle = SynchedEntityData.m_135353_(SwordOfJudgment.class, EntityDataSerializers.f_135028_);
    public LivingEntity entity;
    public int delayedEmission=100;
    public int live=200;
    public boolean activate=true;
    public LivingEntity noHurt;
    public int spellLevel=0;
    public int count;

    public SwordOfJudgment (EntityType<? extends ThrowableProjectile> type, Level level){
        super(type, level);
    }

    public SwordOfJudgment(Level level, LivingEntity noHurt, LivingEntity entity, int delayedEmission,int spellLevel){
        super(EntityTypeRegister.SwordOfJudgment.get(),level);
        this.entity=entity;
        this.noHurt=noHurt;
        this.delayedEmission=delayedEmission;
        // With delayedEmission 100, live is 240, so the sword ends on its 240th tick at the
        // latest.
        this.live = delayedEmission+140;
        this.spellLevel=spellLevel;
    }
    @Override
    protected float m_7139_() {
        return 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The client writes 2 to its own copy after the ten particles, so the burst plays once
        // rather than on every tick the server still reports 1.
        if(this.f_19804_.m_135370_(isPlayParticle)==1&&this.f_19853_.f_46443_){
            for(int i = 0; i<10;++i){
                this.f_19853_.m_7106_(ParticleTypes.f_123808_, this.m_20208_(1.0D), this.m_20187_() + 1.0D, this.m_20262_(1.0D), this.f_19796_.m_216328_(-1.0D, 1.0D), f_19796_.m_188500_(), this.f_19796_.m_216328_(-1.0D, 1.0D));
            }
            f_19804_.m_135381_(isPlayParticle,2);
        }
        // Checked before the 1-to-2 step, so a state set to 1 on tick N becomes 2 on tick N+1 and
        // the sword is removed on tick N+2, giving clients a tick to see 1.
        if(this.f_19804_.m_135370_(isPlayParticle)==2&&!this.f_19853_.f_46443_){
            this.m_6074_();
        }
        if(this.f_19804_.m_135370_(isPlayParticle)==1&&!this.f_19853_.f_46443_){
            f_19804_.m_135381_(isPlayParticle,2);
        }
        if(activate&&entity!=null){
            if(delayedEmission>0){
                // hover 3.5 blocks above the target until launch
                Vec3 vec3 = entity.m_20182_().m_82549_(new Vec3(0,3.5,0)).m_82546_(m_20182_()).m_82541_();
                // The velocity equals the full gap to the hover point, so the next move lands on
                // it however far the target moved.
                m_20256_(vec3.m_82490_(m_20182_().m_82554_(entity.m_20182_().m_82549_(new Vec3(0,3.5,0)))));
            }
            --delayedEmission;
            // The nested if has no braces and is the whole body of this if, so launch happens
            // once, on the tick the counter reaches exactly 0.
            if(delayedEmission==0)
                if(entity!=null){
                    Vec3 vec3 = entity.m_20182_().m_82546_(m_20182_());
                    m_6686_(vec3.f_82479_,vec3.f_82480_,vec3.f_82481_,1,1);
                }
            // Five ticks after launch the sword stops acting on its own. If the target carries no
            // tag, nothing is dealt and the sword lasts until a collision or until live runs out.
            if(delayedEmission==-5){
                activate=false;
                Float tagValue = EntitySpellApi.entityGetCustomFloatTag(entity,spellItemRegister.SwordOfJudgmentFloatTag);
                if(tagValue!=null){
                    entity.f_19802_=0;
                    // The factor is 0.4 plus 0.2 per level above 1: at spellLevel 3 it is 0.8, so
                    // a tag of 10 deals 8 damage.
                    entity.m_6469_(this.f_19853_.m_269111_().m_269425_(),tagValue*(0.4f+(spellLevel-1)*0.2f));
                    if (entity instanceof EnderDragon){
                        // The dragon's health is also cut directly by the same amount.
                        entity.m_21153_(entity.m_21223_()-tagValue*(0.4f+(spellLevel-1)*0.2f));
                    }
                    EntitySpellApi.entityRemovalCustomFloatTag(entity,spellItemRegister.SwordOfJudgmentFloatTag);
                    f_19804_.m_135381_(isPlayParticle,1);
                }
            }
        }
        // live counts down on both sides, but only the server ends the sword.
        live--;
        if(live<=0&&!this.f_19853_.f_46443_){
            this.m_6074_();
        }
    }

    @Override
    protected void m_8097_() {
        // Registers the synced state with its idle value 0.
        f_19804_.m_135372_(isPlayParticle,0);
    }
    @Override
    protected void m_5790_(EntityHitResult p_37259_) {
        super.m_5790_(p_37259_);
        if(!f_19853_.f_46443_){
            // A collision on the server starts the same burst-then-removal sequence as a strike.
            f_19804_.m_135381_(isPlayParticle,1);
        }
    }
}
