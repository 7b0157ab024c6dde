// Stand-in for Forge's SimpleChannel: only the members this mod calls.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> toServer = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Unlike Forge, the index is unused and nothing crosses a network: a send encodes into one
        // buffer, decodes it and runs the handler at once.
        toServer.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            M received = decoder.apply(buf);
            NetworkEvent.Context context = new NetworkEvent.Context((ServerPlayer) Minecraft.m_91087_().f_91074_);
            handler.accept(received, () -> context);
        });
    }

    /** Encodes the message, decodes it and runs its handler with the connection's player as sender. */
    public <M> void sendToServer(M message) {
        Consumer<Object> send = toServer.get(message.getClass());
        if (send == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        send.accept(message);
    }
}
