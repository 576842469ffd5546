// Stand-in for Forge.
package net.minecraftforge.network.simple;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
  public final java.util.Map<Class<?>, Object[]> messages = new java.util.HashMap<>();
  public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                  BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    messages.put(type, new Object[] {encoder, decoder, handler});
  }
  public void sendToServer(Object message) { deliver(message, net.minecraft.client.main.Main.server); }
  public void send(net.minecraftforge.network.PacketDistributor.PacketTarget target, Object message) { deliver(message, null); }
  private void deliver(Object message, net.minecraft.server.level.ServerPlayer sender) {
    Object[] codec = messages.get(message.getClass());
    FriendlyByteBuf buf = new FriendlyByteBuf();
    ((BiConsumer<Object, FriendlyByteBuf>) codec[0]).accept(message, buf);
    buf.flip();
    NetworkEvent.Context context = new NetworkEvent.Context(sender);
    ((BiConsumer<Object, Supplier<NetworkEvent.Context>>) codec[2]).accept(((Function<FriendlyByteBuf, Object>) codec[1]).apply(buf), () -> context);
  }
}