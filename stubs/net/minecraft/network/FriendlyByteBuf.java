// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.UUID;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
  /**
   * Fixed at 1024 bytes and needs flip() before reading, unlike Minecraft's growing Netty-backed
   * buffer.
   */
  private ByteBuffer buffer = ByteBuffer.allocate(1024);
  public void flip() { buffer.flip(); }
  public void writeInt(int value) { buffer.putInt(value); }
  public int readInt() { return buffer.getInt(); }
  public void m_130077_(UUID id) { buffer.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()); }
  public UUID m_130259_() { return new UUID(buffer.getLong(), buffer.getLong()); }
  public void m_130068_(Enum<?> value) { writeInt(value.ordinal()); }
  public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readInt()]; }
  public void m_130085_(ResourceLocation id) { buffer.putInt(id.toString().length()).put(id.toString().getBytes()); }
  public ResourceLocation m_130281_() { byte[] bytes = new byte[readInt()]; buffer.get(bytes); return new ResourceLocation(new String(bytes)); }
}
