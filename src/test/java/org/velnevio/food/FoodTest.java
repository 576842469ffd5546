package org.velnevio.food;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.cazsius.solonion.tracking.FoodList;
import com.xtracr.realcamera.config.ConfigFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.velnevio.food.additions.CustomRenderer;
import org.velnevio.food.additions.Empty;
import org.velnevio.food.additions.definiton.FoodDefinitionManager;
import org.velnevio.food.additions.sound.FoodDynamicPack;
import org.velnevio.food.client.ClientSoundHandler;
import org.velnevio.food.init.ModItems;
import org.velnevio.food.network.Network;
import org.velnevio.food.network.ServerAnimationManager;
import org.velnevio.food.utils.AnimationControllerIds;
import org.velnevio.food.utils.AnimationUtils;

import software.bernie.geckolib.core.keyframe.event.KeyFrameEvent;

class FoodTest {
    static final Minecraft MC = Minecraft.m_91087_();
    static final ResourceLocation SASHIMI = new ResourceLocation("kaleidoscope_cookery:cold_style_sashimi");
    static final ResourceLocation TEA = new ResourceLocation("kaleidoscope_cookery:flower_tea");
    static final ResourceLocation SASHIMI_SOUND = new ResourceLocation("food:cold_style_sashimi");

    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    @BeforeEach
    void logout() {
        if (Main.server != null) {
            Main.logout();
        }
        ModList.get().mods.retainAll(List.of("food"));
        MC.m_91106_().played.clear();
        MC.m_91106_().stopped.clear();
    }

    static ItemStack hold(ResourceLocation id, int count) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(id), count);
        Main.login(stack);
        ticks(15);
        return stack;
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            Main.tick();
        }
    }

    static ItemStack held() {
        return Main.server.m_21205_();
    }

    static void eat() {
        Main.use();
        ticks(40);
    }

    @Test
    void startRegistersItemMessagesAndPack() {
        assertSame(ModItems.EMPTY.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("food:empty")));
        assertEquals(5, Network.CHANNEL.messages.size());
        assertTrue(MC.m_91098_().packs.stream().anyMatch(FoodDynamicPack.class::isInstance));
    }

    @Test
    void reloadRefillsDefinitionsWithoutDoubling() throws Exception {
        MC.reloadResources();
        assertEquals(List.of(SASHIMI.toString(), TEA.toString()), FoodDefinitionManager.init_ItemIdList);
        assertEquals(List.of(ForgeRegistries.ITEMS.getValue(SASHIMI), ForgeRegistries.ITEMS.getValue(TEA)), FoodDefinitionManager.init_ItemList);
    }

    @Test
    void generatedSoundsPlayAndUnknownStaysSilent() throws Exception {
        ClientSoundHandler.playLocal(SASHIMI_SOUND);
        ClientSoundHandler.playLocal(new ResourceLocation("food:sakura_fubuki"));
        assertEquals(List.of(SASHIMI_SOUND), MC.m_91106_().played);
        assertNotNull(new FoodDynamicPack().m_8017_("pack.png").get());
    }

    @Test
    void eatingSashimiLeavesBowlAndPlaysSounds() {
        hold(SASHIMI, 3);
        eat();
        assertEquals(2, held().m_41613_());
        assertSame(Items.f_42399_, Main.server.m_150109_().f_35974_.get(1).m_41720_());
        assertEquals(List.of(SASHIMI_SOUND, SoundEvents.f_12019_.m_11660_()), MC.m_91106_().played);
    }

    @Test
    void eatingEdibleFoodFeeds() {
        hold(TEA, 3);
        eat();
        assertEquals(2, held().m_41613_());
        assertEquals(14, Main.server.foodLevel);
    }

    @Test
    void secondUseDuringSessionIsRefused() {
        hold(SASHIMI, 3);
        Main.use();
        ticks(5);
        eat();
        assertEquals(2, held().m_41613_());
    }

    @Test
    void switchingAwayMidEatEndsBothSessions() {
        hold(SASHIMI, 3);
        Main.use();
        ticks(5);
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        assertFalse(AnimationUtils.isAnimationRequestPending());
        assertNull(AnimationUtils.getAnimationSessionId());
        assertNull(ServerAnimationManager.get(Main.server));
        assertTrue(MC.m_91106_().stopped.contains(SASHIMI_SOUND));
    }

    @Test
    void changedStackOnServerStopsTheSound() {
        hold(SASHIMI, 3);
        Main.use();
        ticks(5);
        held().m_41774_(1);
        Main.tick();
        assertNull(ServerAnimationManager.get(Main.server));
        assertEquals(List.of(SASHIMI_SOUND), MC.m_91106_().stopped);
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
        eat();
        assertEquals(2, held().m_41613_());
    }

    @Test
    void definedFoodDrawsThroughCustomRendererOthersVanilla() {
        hold(SASHIMI, 1);
        MC.m_91291_().drawn.clear();
        Main.tick();
        assertTrue(MC.m_91291_().drawn.isEmpty());
        assertEquals(AnimationControllerIds.forPlayer(Main.server.m_20148_()), CustomRenderer.rendererMap.get("cold_style_sashimi").getInstanceId(null));
        ItemStack bowl = hold(new ResourceLocation("bowl"), 1);
        assertEquals(bowl, MC.m_91291_().drawn.get(MC.m_91291_().drawn.size() - 1));
    }

    @Test
    void selectingAnotherItemPlaysSwitchOutThenSwitchIn() {
        hold(SASHIMI, 1);
        Main.server.m_150109_().f_35974_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(TEA)));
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
        ItemInHandRenderer hands = MC.m_91290_().m_234586_();
        assertEquals(1.0F, hands.f_109304_);
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        assertTrue(hands.f_109304_ < 1.0F);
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
        hold(SASHIMI, 1);
        var arms = MC.m_91290_().m_114382_(Main.server).arms;
        assertEquals(-0.0625F, arms.get(HumanoidArm.RIGHT).m30() - arms.get(HumanoidArm.LEFT).m30(), 1e-6F);
        hold(TEA, 1);
        assertEquals(0.0F, arms.get(HumanoidArm.RIGHT).m30() - arms.get(HumanoidArm.LEFT).m30(), 1e-6F);
    }

    @Test
    void realCameraTurnedOffAtClientSetupWhenLoaded() {
        assertTrue(ConfigFile.modConfig.isEnabled());
        ModList.get().mods.add("realcamera");
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        assertFalse(ConfigFile.modConfig.isEnabled());
    }

    @Test
    void spiceOfLifeTakesTheFoodWhenLoaded() {
        ModList.get().mods.add("solvalheim");
        hold(TEA, 3);
        eat();
        assertEquals(List.of(ForgeRegistries.ITEMS.getValue(TEA)), com.tarinoita.solvalheim.tracking.FoodList.get(Main.server).foods);
        assertEquals(10, Main.server.foodLevel);
        ModList.get().mods.add("solonion");
        ModList.get().mods.remove("solvalheim");
        eat();
        assertEquals(List.of(ForgeRegistries.ITEMS.getValue(TEA)), FoodList.get(Main.server).foods);
        assertEquals(14, Main.server.foodLevel);
    }
}
