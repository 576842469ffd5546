// Stand-in for the game: one client and its server player; main is the README's example.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
  public static ServerPlayer server;
  /**
   * The game's main parses launch options and opens the client. This one takes an item id and a
   * count, presses use once, runs 100 ticks and prints the result.
   */
  public static void main(String[] args) throws Exception {
    start();
    login(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[0])), Integer.parseInt(args[1])));
    use();
    for (int frame = 0; frame < 100; frame++) tick();
    System.out.println("held: " + server.m_21205_() + "\ninventory: " + server.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).toList()
        + "\nfood level: " + server.foodLevel + "\nsounds played: " + Minecraft.m_91087_().m_91106_().played);
    MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerStoppedEvent());
  }
  /**
   * Loads mod classes by walking the compiled classes and registers items straight from
   * definitions.json, work the game's mod loader and registries do.
   */
  public static void start() throws Exception {
    Path root = Path.of(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()).resolve("../..").normalize();
    var modBus = FMLJavaModLoadingContext.get().getModEventBus();
    for (Path file : Files.walk(root.resolve("org")).filter(path -> path.toString().endsWith(".class")).toList()) {
      Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ClassLoader.getSystemClassLoader());
      Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
      if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
      if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
    }
    try (var reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/food/definitions.json"))) {
      for (JsonElement id : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("items")) {
        ResourceLocation key = new ResourceLocation(id.getAsString());
        ForgeRegistries.ITEMS.register(key, new Item(key.m_135815_().contains("sashimi") ? new Item.Properties() : new Item.Properties().food(4)));
      }
    }
    Minecraft mc = Minecraft.m_91087_();
    modBus.post(new RegisterClientReloadListenersEvent(mc.reloadListeners));
    modBus.post(new AddPackFindersEvent(mc.packSources));
    modBus.post(new FMLClientSetupEvent());
    mc.reloadResources();
  }
  public static void login(ItemStack held) {
    Inventory inventory = new Inventory();
    inventory.f_35974_.set(0, held);
    Minecraft.m_91087_().f_91074_ = new LocalPlayer(new UUID(0, 1), inventory);
    server = new ServerPlayer(new UUID(0, 1), inventory);
  }
  public static void logout() {
    MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent(server));
  }
  public static void use() {
    MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(InteractionHand.MAIN_HAND));
  }
  public static void tick() {
    var hands = Minecraft.m_91087_().m_91290_().m_234586_();
    hands.m_109311_();
    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(server));
    hands.m_109314_(1.0F, new com.mojang.blaze3d.vertex.PoseStack(), null, Minecraft.m_91087_().f_91074_, 0);
  }
}
