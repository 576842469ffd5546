// Stand-in for the game's launcher and loop: loads the mod, runs its lifecycle, and plays one client and its server player
// (the same UUID and inventory) in this JVM. Its main is the README's example.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    public static ServerPlayer server;
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        login(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[0])), Integer.parseInt(args[1])));
        use();
        for (int frame = 0; frame < 100; frame++) {
            tick();
        }
        System.out.println("held: " + server.m_21205_());
        System.out.println("inventory: " + server.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).toList());
        System.out.println("food level: " + server.foodLevel);
        System.out.println("sounds played: " + Minecraft.m_91087_().m_91106_().played);
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        URL modsToml = ClassLoader.getSystemResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(modsToml.openStream().readAllBytes()));
        while (modId.find()) {
            ModList.get().mods.add(modId.group(1));
        }
        List<Class<?>> annotated = new ArrayList<>();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod"))) {
                    annotated.add(Class.forName(node.name.replace('/', '.')));
                }
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : annotated) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : annotated) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new RegisterEvent());
        registerKaleidoscopeCookery();
        Minecraft mc = Minecraft.m_91087_();
        modBus.post(new RegisterClientReloadListenersEvent(mc.reloadListeners));
        modBus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, mc.packSources));
        modBus.post(new FMLClientSetupEvent());
        mc.reloadResources();
    }

    // As Kaleidoscope Cookery would: its sashimi are dishes that are not eaten the vanilla way, its other foods are edible.
    private static void registerKaleidoscopeCookery() throws Exception {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/food/definitions.json"))) {
            for (JsonElement id : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("items")) {
                ResourceLocation key = new ResourceLocation(id.getAsString());
                ForgeRegistries.ITEMS.register(key, new Item(key.m_135815_().contains("sashimi") ? new Item.Properties() : new Item.Properties().food(4)));
            }
        }
    }

    public static void login(ItemStack held) {
        UUID id = UUID.nameUUIDFromBytes("Dev".getBytes());
        Inventory inventory = new Inventory();
        inventory.f_35974_.set(0, held);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(id, inventory);
        server = new ServerPlayer(id, inventory);
    }

    public static void logout() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(server));
        Minecraft.m_91087_().f_91074_ = null;
        server = null;
    }

    public static void use() {
        MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(InteractionHand.MAIN_HAND));
    }

    // One game tick on both sides, then one frame of the first-person hands.
    public static void tick() {
        ItemInHandRenderer hands = Minecraft.m_91087_().m_91290_().m_234586_();
        hands.m_109311_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(server));
        hands.m_109314_(1.0F, new PoseStack(), null, Minecraft.m_91087_().f_91074_, 0);
    }
}
