// Stand-in for Forge's NetworkEvent: only the members this mod calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;
import org.jetbrains.annotations.Nullable;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        public Context(@Nullable ServerPlayer sender) { this.sender = sender; }

        /** Runs the work at once (Forge runs it on the server thread). */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        @Nullable
        public ServerPlayer getSender() { return sender; }
        /**
         * Does nothing here; Forge records whether the packet was handled.
         */
        public void setPacketHandled(boolean handled) { }
    }
}
