// Stand-in for Minecraft's Inventory: only the members this mod calls (36 slots, hotbar first).
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_; // player
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public Inventory(Player player) { this.f_35978_ = player; }

    /** Tops up stacks of the same item and tag, then fills empty slots; the stack shrinks by what went in. */
    public boolean m_36054_(ItemStack stack) { // add
        int before = stack.m_41613_();
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            ItemStack held = items.get(i);
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_() && Objects.equals(held.m_41783_(), stack.m_41783_())) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++)
            if (items.get(i).m_41619_()) {
                items.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        return stack.m_41613_() < before;
    }

    @Override
    public int m_6643_() { return items.size(); }

    @Override
    public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override
    public ItemStack m_8016_(int slot) { return items.set(slot, ItemStack.f_41583_); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
