package com.se.infinityspell.api;

import net.minecraft.world.damagesource.DamageSource;

/**
 * Extra damage gathered by spells for one source during a hurt: damage * damageRatio is dealt.
 */
public class DamageSourceApi {
    public DamageSource damageSource;
    /**
     * Damage starts at 0 and the ratio at 1. For example, damage 4 with ratio 1.5 deals 6.
     */
    public float damage = 0;
    public float damageRatio = 1;

    public DamageSourceApi(DamageSource damageSource) {
        this.damageSource = damageSource;
    }
}
