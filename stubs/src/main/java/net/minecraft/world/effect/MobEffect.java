// Stand-in for Minecraft's MobEffect: only the members this mod calls.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) { }
    public void m_6742_(LivingEntity entity, int amplifier) { } // applyEffectTick
    public boolean m_6584_(int duration, int amplifier) { return false; } // isDurationEffectTick
    public Component m_19482_() { return Component.m_237115_(ForgeRegistries.MOB_EFFECTS.descId("effect", this)); } // getDisplayName
}
