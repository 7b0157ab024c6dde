/*
 * Carries a spell name, a level and an experience cost from client to server, where the item in
 * the player's open upgrade table gets that spell level and the cost is taken from the player. The
 * buffer constructor reads the string and two ints in the order toBytes writes them, so swapping
 * level and needExp on either side would swap their meanings.
 */
package com.se.infinityspell.net.sendPack;

import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by SpellUpgradeTableScreen: the item in the upgrade table gets the spell at this level and
 * the player pays needExp experience points.
 */
public class UpSendPack {
    private final String spell;
    private final int level;
    private final int needExp;

    public UpSendPack(String spell, int level, int needExp) {
        this.spell = spell;
        this.level = level;
        this.needExp = needExp;
    }

    public UpSendPack(FriendlyByteBuf buf) {
        this(buf.m_130277_(), buf.readInt(), buf.readInt());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130070_(this.spell);
        buf.writeInt(this.level);
        buf.writeInt(this.needExp);
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null && player.f_36096_ instanceof SpellUpgradeTableMenu) {
                ItemStack itemStack = player.f_36096_.m_38853_(0).m_7993_();
                // The spell write and the experience charge sit behind the same stack check, so
                // both happen or neither does.
                if (!itemStack.m_41619_()) {
                    spellHelper.setItemSpell(itemStack, this.spell, this.level);
                    // The cost is passed negated, so a needExp of 350 becomes -350.
                    player.m_6756_(-this.needExp);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
