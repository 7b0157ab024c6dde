/*
 * Carries a spell name and a level from client to server, where the spell is taken off the item in
 * the player's open removal table and a spell item carrying that level goes into the other slot.
 * The buffer constructor must read the fields in the order toBytes writes them, string then int,
 * or the level would be read from the wrong bytes. handler does the work on the game thread.
 */
package com.se.infinityspell.net.sendPack;

import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.spell.spells;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by SpellRemovalTableScreen: the spell leaves the item in the removal table and its spell
 * item, at the spell's level, goes to the output slot.
 */
public class RemovalSendPack {
    private final String spell;
    private final int level;

    public RemovalSendPack(String spell, int level) {
        this.spell = spell;
        this.level = level;
    }

    public RemovalSendPack(FriendlyByteBuf buf) {
        this(buf.m_130277_(), buf.readInt());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130070_(this.spell);
        buf.writeInt(this.level);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Nothing happens unless a sending player exists and their open menu is a
            // SpellRemovalTableMenu, so a packet that arrives after the table was closed is
            // dropped.
            if (player != null && player.f_36096_ instanceof SpellRemovalTableMenu) {
                ItemStack itemStack = player.f_36096_.m_38853_(0).m_7993_();
                // A name missing from spells.spellMap leaves the item untouched; the same lookup
                // then picks which spell item to hand out.
                if (spellHelper.hasInfinitySpellTag(itemStack) && spells.spellMap.get(this.spell) != null) {
                    ((CompoundTag) itemStack.m_41783_().m_128423_("infinityspell")).m_128473_(this.spell);
                    ItemStack spellItem = new ItemStack(spellItemRegister.spellItemMap.get(spells.spellMap.get(this.spell)));
                    spellItem.m_41784_().m_128405_("spell_level", this.level);
                    player.f_36096_.m_38853_(1).m_5852_(spellItem);
                }
            }
        });
        // Marked handled at once; the queued work runs later on the server thread.
        ctx.get().setPacketHandled(true);
    }
}
