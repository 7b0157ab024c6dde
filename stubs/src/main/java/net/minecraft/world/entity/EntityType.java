// Stand-in for Minecraft's EntityType: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level); // create
    }

    public static class Builder<T extends Entity> {
        /**
         * The factory and category are dropped, unlike Minecraft.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); } // of
        public Builder<T> m_20699_(float width, float height) { return this; } // sized
        public EntityType<T> m_20712_(String id) { return new EntityType<>(); } // build
    }
}
