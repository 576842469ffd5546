// Stand-in for Forge.
package net.minecraftforge.network;

public class NetworkEvent {
  public record Context(net.minecraft.server.level.ServerPlayer getSender) {
    /**
     * Runs immediately; Forge queues it.
     */
    public void enqueueWork(Runnable work) { work.run(); }
    public void setPacketHandled(boolean handled) { }
  }
}
