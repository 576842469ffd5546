// Stand-in for Forge.
package net.minecraftforge.common;

public class MinecraftForge {
  public static final net.minecraftforge.eventbus.api.IEventBus EVENT_BUS = new net.minecraftforge.eventbus.api.IEventBus();
}