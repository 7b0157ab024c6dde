// Stand-in for Minecraft's DamageSource: only the members this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final Entity entity;
    public DamageSource(@Nullable Entity entity) { this.entity = entity; }

    @Nullable
    public Entity m_7639_() { return entity; } // getEntity
}
