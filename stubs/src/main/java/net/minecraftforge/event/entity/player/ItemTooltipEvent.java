// Stand-in for Forge's ItemTooltipEvent: only the members this mod calls.
package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.jetbrains.annotations.Nullable;

public class ItemTooltipEvent extends PlayerEvent {
    private final ItemStack itemStack;
    private final List<Component> toolTip;

    /**
     * The TooltipFlag is dropped, so unlike Forge's event there is no getFlags.
     */
    public ItemTooltipEvent(ItemStack itemStack, @Nullable Player player, List<Component> list, TooltipFlag flags) {
        super(player);
        this.itemStack = itemStack;
        this.toolTip = list;
    }
    public ItemStack getItemStack() { return itemStack; }
    public List<Component> getToolTip() { return toolTip; }
}
