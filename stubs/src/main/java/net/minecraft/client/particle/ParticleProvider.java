// Stand-in for Minecraft's ParticleProvider: only the members this mod calls (none; particles do nothing).
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {
}
