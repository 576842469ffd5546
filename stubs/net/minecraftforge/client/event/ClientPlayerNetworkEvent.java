// Stand-in for Forge.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
  /**
   * Carries no player or connection, unlike Forge's LoggingOut event.
   */
  public static class LoggingOut extends ClientPlayerNetworkEvent {
  }
}
