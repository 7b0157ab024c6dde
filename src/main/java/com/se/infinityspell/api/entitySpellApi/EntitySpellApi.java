package com.se.infinityspell.api.entitySpellApi;

import net.minecraft.world.entity.Entity;

/**
 * Named floats kept in an entity's persistent data.
 */
public class EntitySpellApi {
    /**
     * Null when the entity has no such value.
     */
    public static Float entityGetCustomFloatTag(Entity entity, String name) {
        return entity.getPersistentData().m_128441_(name) ? entity.getPersistentData().m_128457_(name) : null;
    }

    /**
     * Replaces any float already stored under the same name. Read it back with
     * entityGetCustomFloatTag.
     */
    public static void entityAddCustomFloatTag(Entity entity, String name, float value) {
        entity.getPersistentData().m_128350_(name, value);
    }

    public static void entityRemovalCustomFloatTag(Entity entity, String name) {
        // Afterwards entityGetCustomFloatTag returns null for this name.
        entity.getPersistentData().m_128473_(name);
    }
}
