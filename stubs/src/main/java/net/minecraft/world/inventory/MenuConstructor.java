// Stand-in for Minecraft's MenuConstructor: only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public interface MenuConstructor {
    @Nullable
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player); // createMenu
}
