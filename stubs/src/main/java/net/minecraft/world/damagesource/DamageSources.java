// Stand-in for Minecraft's DamageSources: only the members this mod and its tests call.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource magic = new DamageSource(null), generic = new DamageSource(null);
    public DamageSource m_269425_() { return magic; } // magic
    public DamageSource m_269264_() { return generic; } // generic
    public DamageSource m_269075_(Player player) { return new DamageSource(player); } // playerAttack
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(mob); } // mobAttack
}
