// Stand-in for Forge's PlayerDestroyItemEvent: only the members this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class PlayerDestroyItemEvent extends PlayerEvent {
    private final ItemStack original;

    /**
     * The hand is dropped, so unlike Forge's event there is no getHand.
     */
    public PlayerDestroyItemEvent(Player player, ItemStack original, @Nullable InteractionHand hand) {
        super(player);
        this.original = original;
    }
    public ItemStack getOriginal() { return original; }
}
