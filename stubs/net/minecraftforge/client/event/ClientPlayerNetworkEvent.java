// Stand-in for Forge's client connection events.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
  public static class LoggingOut extends ClientPlayerNetworkEvent {
  }
}