// Stand-in for Minecraft's Inventory: only the members this mod calls (36 slots, hotbar first).
package net.minecraft.world.entity.player;

import java.util.Objects;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_; // player

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }

    /** Tops up stacks of the same item and tag, then fills empty slots; the stack shrinks by what went in. */
    public boolean m_36054_(ItemStack stack) { // add
        // Minecraft tries the selected slot first, but this scans from slot 0.
        int before = stack.m_41613_();
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            ItemStack held = m_8020_(i);
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_() && Objects.equals(held.m_41783_(), stack.m_41783_())) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++)
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        return stack.m_41613_() < before;
    }
}
