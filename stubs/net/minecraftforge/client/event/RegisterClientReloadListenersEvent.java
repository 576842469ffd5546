// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.server.packs.resources.*;

public class RegisterClientReloadListenersEvent extends net.minecraftforge.eventbus.api.Event {
  private final java.util.List<ResourceManagerReloadListener> listeners;
  public RegisterClientReloadListenersEvent(java.util.List<ResourceManagerReloadListener> listeners) { this.listeners = listeners; }
  public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
}