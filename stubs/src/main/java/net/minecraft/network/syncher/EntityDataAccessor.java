// Stand-in for Minecraft's EntityDataAccessor: a key of SynchedEntityData.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    EntityDataAccessor() { }
}
