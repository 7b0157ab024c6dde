// Stand-in for Minecraft's Zombie, an ordinary mob for tests: only the members they call.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) { super(null, level); }
}
