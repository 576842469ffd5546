// Stand-in for Forge: messages are encoded, decoded and handled in this one JVM.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent.Context;

public class SimpleChannel {
  public Map<Class<?>, Object[]> messages = new HashMap<>();
  public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<Context>> handler) {
    messages.put(type, new Object[] {encoder, decoder, handler});
  }
  public void sendToServer(Object message) { deliver(message, net.minecraft.client.main.Main.server); }
  /**
   * The target is ignored, and the handler gets a null sender, as a client receiving the message
   * would see.
   */
  public void send(Object target, Object message) { deliver(message, null); }
  private void deliver(Object message, net.minecraft.server.level.ServerPlayer sender) {
    Object[] codec = messages.get(message.getClass());
    FriendlyByteBuf buf = new FriendlyByteBuf();
    ((BiConsumer) codec[0]).accept(message, buf);
    buf.flip();
    Context context = new Context(sender);
    ((BiConsumer) codec[2]).accept(((Function) codec[1]).apply(buf), (Supplier<Context>) () -> context);
  }
}
