/*
 * Creates the mod's single Forge SimpleChannel and binds each packet record's encode, decode and
 * handle methods to a numeric discriminator. register must run before any of these packets are
 * sent or received. Both ends must register the same classes in the same order so that the
 * discriminators line up.
 */
package org.velnevio.food.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.velnevio.food.network.packet.AnimationPacket;
import org.velnevio.food.network.packet.CustomUsingPacket;
import org.velnevio.food.network.packet.FinishUsePacket;
import org.velnevio.food.network.packet.StopAnimationPacket;
import org.velnevio.food.network.packet.StopSoundPacket;

public final class Network {
   /**
    * Both accept predicates compare the remote side's version string with this one, so a peer
    * reporting anything other than "3", or null, is refused. Bump it whenever the packet set or a
    * wire format changes.
    */
   private static final String VERSION = "3";
   public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
      new ResourceLocation("food", "main"), () -> VERSION, s -> VERSION.equals(s), s -> VERSION.equals(s)
   );

   private Network() {}

   public static void register() {
      // Discriminators are handed out in call order, from 0 for AnimationPacket to 4 for
      // StopSoundPacket.
      int id = 0;
      // Client -> Server
      CHANNEL.registerMessage(id++, AnimationPacket.class, AnimationPacket::encode, AnimationPacket::decode, AnimationPacket::handle);
      CHANNEL.registerMessage(id++, FinishUsePacket.class, FinishUsePacket::encode, FinishUsePacket::decode, FinishUsePacket::handle);
      CHANNEL.registerMessage(id++, CustomUsingPacket.class, CustomUsingPacket::encode, CustomUsingPacket::decode, CustomUsingPacket::handle);
      CHANNEL.registerMessage(id++, StopAnimationPacket.class, StopAnimationPacket::encode, StopAnimationPacket::decode, StopAnimationPacket::handle);
      // The last registration uses id without incrementing it. A packet added after this line
      // needs id++ here first, or it would reuse discriminator 4.
      CHANNEL.registerMessage(id, StopSoundPacket.class, StopSoundPacket::encode, StopSoundPacket::decode, StopSoundPacket::handle);
   }
}
