// Stand-in for Minecraft's LivingEntity: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health, lastHurt;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = m_21233_();
    }

    /**
     * Forge's hooks in the game's order: LivingHurtEvent, LivingDamageEvent with its amount, health falls,
     * LivingDeathEvent at 0. Within invulnerable time (over 10) only the excess over the last hit is dealt.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike the game, no LivingAttackEvent is posted first, and armour, absorption and
        // resistance don't lower the amount.
        if (f_19853_.f_46443_ || m_21224_())
            return false;
        boolean fresh = f_19802_ <= 10;
        if (!fresh && amount <= lastHurt)
            return false;
        float dealt = fresh ? amount : amount - lastHurt;
        lastHurt = amount;
        if (fresh)
            f_19802_ = 20;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, dealt);
        if (MinecraftForge.EVENT_BUS.post(hurt))
            return false;
        if (hurt.getAmount() > 0) {
            LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
            if (MinecraftForge.EVENT_BUS.post(damage))
                return false;
            if (damage.getAmount() != 0)
                m_21153_(health - damage.getAmount());
        }
        // The result of posting the death event is ignored and no totem is checked, while in the
        // game a cancelled LivingDeathEvent stops the death handling.
        if (m_21224_() && !dead) {
            dead = true;
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        }
        return fresh;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0)
            f_19802_--;
        m_21217_();
    }

    /** Ticks each effect; an expired one is removed. */
    protected void m_21217_() { // tickEffects
        for (MobEffectInstance effect : new ArrayList<>(effects.values()))
            if (!effect.m_19552_(this, () -> {}))
                effects.remove(effect.m_19544_(), effect);
    }
    public float m_21223_() { return health; } // getHealth
    public float m_21233_() { return 20; } // getMaxHealth
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); } // setHealth

    /**
     * Unlike the game, no LivingHealEvent is posted, so handlers can't change or cancel the heal.
     */
    public void m_5634_(float amount) { // heal
        if (health > 0)
            m_21153_(health + amount);
    }
    public boolean m_21224_() { return health <= 0; } // isDeadOrDying

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /** Puts the effect, replacing one of the same kind. */
    public boolean m_7292_(MobEffectInstance effect) { // addEffect
        effects.put(effect.m_19544_(), effect);
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); } // hasEffect
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); } // getEffect
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); } // getActiveEffects
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); } // getItemBySlot
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); } // setItemSlot
}
