/*
 * Sets up the network channel that carries UpSendPack; registerMessage creates the channel and
 * binds message id 0 to that packet's encoder, decoding constructor and handler.
 */
package com.se.infinityspell.net.netWork;

import com.se.infinityspell.net.sendPack.UpSendPack;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class UpNetwork {
    public static final String VERSION = "1.0";
    public static SimpleChannel INSTANCE;

    /**
     * Called while the mod is constructed, so client and server both know the message.
     */
    public static void registerMessage() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("infinityspell", "spell_upgrade"), () -> VERSION, VERSION::equals, VERSION::equals);
        // Id 0 does not clash with the removal channel's id 0, because each channel numbers its
        // messages separately.
        INSTANCE.registerMessage(0, UpSendPack.class, UpSendPack::toBytes, UpSendPack::new, UpSendPack::handler);
    }
}
