// Stand-in for Minecraft's EnderDragon: only the members this mod and its tests call.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EnderDragon extends LivingEntity {
    public EnderDragon(Level level) { super(null, level); }

    @Override
    public float m_21233_() { return 200; }
}
