// Stand-in for Minecraft's Level: only the members this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_; // isClientSide
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }
    /**
     * Entities go into a plain list, so the result is always true and no join event fires, unlike
     * the game.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); } // addFreshEntity
    public DamageSources m_269111_() { return damageSources; } // damageSources
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { } // playSound: nothing
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { } // addParticle: nothing
}
