package org.velnevio.food;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import com.xtracr.realcamera.config.ConfigFile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.velnevio.food.additions.*;
import org.velnevio.food.additions.definiton.FoodDefinitionManager;
import org.velnevio.food.additions.sound.FoodDynamicPack;
import org.velnevio.food.client.ClientSoundHandler;
import org.velnevio.food.init.ModItems;
import org.velnevio.food.network.*;
import org.velnevio.food.utils.*;
import software.bernie.geckolib.core.keyframe.event.KeyFrameEvent;

// Runs the mod in the stand-in host (Main), through the mixins, as the game would.
class FoodTest {
    static final Minecraft MC = Minecraft.m_91087_();
    static final ResourceLocation SASHIMI = new ResourceLocation("kaleidoscope_cookery:cold_style_sashimi");
    static final ResourceLocation TEA = new ResourceLocation("kaleidoscope_cookery:flower_tea");
    static final ResourceLocation SOUND = new ResourceLocation("food:cold_style_sashimi");

    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    @BeforeEach
    void logout() {
        if (Main.server != null) Main.logout();
        ModList.get().mods.clear();
        MC.m_91106_().played.clear();
        MC.m_91106_().stopped.clear();
    }

    static Item item(ResourceLocation id) { return ForgeRegistries.ITEMS.getValue(id); }
    static ItemStack held() { return Main.server.m_21205_(); }
    static void ticks(int count) { for (int i = 0; i < count; i++) Main.tick(); }

    static void hold(ResourceLocation id, int count) {
        Main.login(new ItemStack(item(id), count));
        ticks(15);
    }

    static void useThenTick(int count) {
        Main.use();
        ticks(count);
    }

    @Test
    void startRegistersItemMessagesAndPack() {
        assertSame(ModItems.EMPTY.get(), item(new ResourceLocation("food:empty")));
        assertEquals(5, Network.CHANNEL.messages.size());
        assertTrue(MC.m_91098_().packs.stream().anyMatch(FoodDynamicPack.class::isInstance));
    }

    @Test
    void reloadRefillsDefinitionsOnce() throws Exception {
        MC.reloadResources();
        assertEquals(List.of(SASHIMI.toString(), TEA.toString()), FoodDefinitionManager.init_ItemIdList);
        assertEquals(List.of(item(SASHIMI), item(TEA)), FoodDefinitionManager.init_ItemList);
    }

    @Test
    void generatedSoundsPlayUnknownStaySilent() throws Exception {
        ClientSoundHandler.playLocal(SOUND);
        ClientSoundHandler.playLocal(new ResourceLocation("food:sakura_fubuki"));
        assertEquals(List.of(SOUND), MC.m_91106_().played);
        assertNotNull(new FoodDynamicPack().m_8017_("pack.png").get());
    }

    @Test
    void eatingSashimiLeavesBowlEatingTeaFeeds() {
        hold(SASHIMI, 3);
        useThenTick(40);
        assertEquals(2, held().m_41613_());
        assertSame(Items.f_42399_, Main.server.m_150109_().f_35974_.get(1).m_41720_());
        assertEquals(List.of(SOUND, SoundEvents.f_12019_.m_11660_()), MC.m_91106_().played);
        hold(TEA, 3);
        useThenTick(40);
        assertEquals(2, held().m_41613_());
        assertEquals(14, Main.server.foodLevel);
    }

    @Test
    void secondUseDuringSessionIsRefused() {
        hold(SASHIMI, 3);
        useThenTick(5);
        useThenTick(40);
        assertEquals(2, held().m_41613_());
    }

    @Test
    void switchingAwayMidEatEndsBothSessions() {
        hold(SASHIMI, 3);
        useThenTick(5);
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        assertFalse(AnimationUtils.isAnimationRequestPending());
        assertNull(AnimationUtils.getAnimationSessionId());
        assertNull(ServerAnimationManager.get(Main.server));
        assertTrue(MC.m_91106_().stopped.contains(SOUND));
    }

    @Test
    void changedStackOnServerStopsTheSound() {
        hold(SASHIMI, 3);
        useThenTick(5);
        held().m_41774_(1);
        Main.tick();
        assertNull(ServerAnimationManager.get(Main.server));
        assertEquals(List.of(SOUND), MC.m_91106_().stopped);
    }

    @Test
    void useKeyframeFeedsWithoutTakingFromInventory() {
        hold(TEA, 3);
        ModItems.EMPTY.get().getAnimatableInstanceCache().getManagerForId(AnimationControllerIds.forPlayer(Main.server.m_20148_()))
                .getAnimationControllers().get("eat").keyframe(new KeyFrameEvent(null, "use;"));
        assertEquals(14, Main.server.foodLevel);
        assertEquals(3, held().m_41613_());
    }

    @Test
    void logoutClearsSessionSoNextUseWorks() {
        hold(SASHIMI, 3);
        Main.use();
        Main.logout();
        hold(SASHIMI, 3);
        ticks(40);
        useThenTick(40);
        assertEquals(2, held().m_41613_());
    }

    @Test
    void definedFoodDrawsThroughCustomRendererOthersVanilla() {
        hold(SASHIMI, 1);
        MC.m_91291_().drawn.clear();
        Main.tick();
        assertTrue(MC.m_91291_().drawn.isEmpty());
        assertEquals(AnimationControllerIds.forPlayer(Main.server.m_20148_()), CustomRenderer.rendererMap.get("cold_style_sashimi").getInstanceId(null));
        hold(new ResourceLocation("bowl"), 1);
        assertTrue(MC.m_91291_().drawn.contains(held()));
    }

    @Test
    void selectingAnotherItemPlaysSwitchOutThenSwitchIn() {
        hold(SASHIMI, 1);
        Main.server.m_150109_().f_35974_.set(1, new ItemStack(item(TEA)));
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        assertTrue(Empty.isClientAnimationPlaying(null, "switchout"));
        ticks(6);
        assertFalse(Empty.isClientAnimationPlaying(null, "switchout"));
        assertTrue(Empty.isClientAnimationPlaying(null, "switchin"));
    }

    @Test
    void offHandHiddenWhileCustomItemShowsAndReequippedAfter() {
        ItemStack bowl = new ItemStack(Items.f_42399_);
        hold(SASHIMI, 1);
        Main.server.m_150109_().offhand = bowl;
        ticks(8);
        assertFalse(MC.m_91291_().drawn.contains(bowl));
        assertEquals(1.0F, MC.m_91290_().m_234586_().f_109304_);
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        assertTrue(MC.m_91290_().m_234586_().f_109304_ < 1.0F);
        ticks(8);
        assertTrue(MC.m_91291_().drawn.contains(bowl));
    }

    @Test
    void cameraBoneRotationReachesCameraAngles() {
        hold(SASHIMI, 1);
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0.0F, 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(angles);
        assertEquals(-5.0F, angles.getPitch(), 0.01F);
    }

    @Test
    void onlySashimiRightArmIsOffset() {
        var arms = MC.m_91290_().m_114382_(null).arms;
        for (ResourceLocation id : List.of(SASHIMI, TEA)) {
            hold(id, 1);
            assertEquals(id == SASHIMI ? -0.0625F : 0.0F, arms.get(net.minecraft.world.entity.HumanoidArm.RIGHT).m30() - arms.get(net.minecraft.world.entity.HumanoidArm.LEFT).m30(), 1e-6F);
        }
    }

    @Test
    void compatModsTakeOverWhenLoaded() {
        ModList.get().mods.addAll(List.of("realcamera", "solvalheim"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        assertFalse(ConfigFile.modConfig.isEnabled());
        hold(TEA, 3);
        useThenTick(40);
        assertEquals(List.of(item(TEA)), com.tarinoita.solvalheim.tracking.FoodList.get(Main.server).foods);
        assertEquals(10, Main.server.foodLevel);
        ModList.get().mods.add("solonion");
        ModList.get().mods.remove("solvalheim");
        useThenTick(40);
        assertEquals(List.of(item(TEA)), com.cazsius.solonion.tracking.FoodList.get(Main.server).foods);
        assertEquals(14, Main.server.foodLevel);
    }
}
