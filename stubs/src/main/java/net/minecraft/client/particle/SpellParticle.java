// Stand-in for Minecraft's SpellParticle: only the members this mod calls; particles do nothing.
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class SpellParticle {
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        public Provider(SpriteSet sprites) { }
    }
}
