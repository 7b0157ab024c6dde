/*
 * Registers the mod's particle types through a Forge deferred register in the infinityspell
 * namespace; PARTICLE has to be registered on the mod event bus for its entries to exist.
 */
package com.se.infinityspell.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleTypeRegister {
    public static final DeferredRegister<ParticleType<?>> PARTICLE = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "infinityspell");

    /**
     * Registered as magic_attack, the only particle id LoadTest expects.
     */
    public static final RegistryObject<SimpleParticleType> magicAttackParticle = PARTICLE.register("magic_attack", () -> new SimpleParticleType(true));
}
