// Stand-in for Minecraft's ExperienceOrb: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(null, level);
        m_6034_(x, y, z);
        this.value = value;
    }
    public int m_20801_() { return value; } // getValue
}
