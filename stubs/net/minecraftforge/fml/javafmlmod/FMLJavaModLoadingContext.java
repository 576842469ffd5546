// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
  private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
  private final net.minecraftforge.eventbus.api.IEventBus modEventBus = new net.minecraftforge.eventbus.api.IEventBus();
  public static FMLJavaModLoadingContext get() { return INSTANCE; }
  public net.minecraftforge.eventbus.api.IEventBus getModEventBus() { return modEventBus; }
}