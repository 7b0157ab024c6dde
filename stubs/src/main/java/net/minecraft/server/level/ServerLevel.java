// Stand-in for Minecraft's ServerLevel: only the members this mod and its tests call.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /** Drawing does nothing: no particle is sent. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; } // sendParticles

    /** The entities added and not removed. */
    public Iterable<Entity> m_8583_() { return entities.stream().filter(e -> !e.m_213877_()).toList(); } // getAllEntities
}
