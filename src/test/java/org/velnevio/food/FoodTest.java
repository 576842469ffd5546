/*
 * Drives the mod end to end through Main. Each test logs a player in with a stack, presses use and
 * ticks, then checks inventory, food level, sounds, drawn stacks and animation state. Main.start
 * runs once for the class. Each test begins by logging out the previous player and clearing the
 * loaded mod list and played sounds, so tests don't see each other's sessions or compat mods.
 * Several values are bundled into one List.of so a single equals checks them together.
 */
package org.velnevio.food;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import com.xtracr.realcamera.config.ConfigFile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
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
import org.velnevio.food.network.packet.CustomUsingPacket;
import org.velnevio.food.utils.*;
import software.bernie.geckolib.core.keyframe.event.KeyFrameEvent;

// Runs the mod in the stand-in host (Main), through the mixins, as the game would.
class FoodTest {
    static final Minecraft MC = Minecraft.m_91087_();
    static final ResourceLocation SASHIMI = new ResourceLocation("kaleidoscope_cookery:cold_style_sashimi");
    static final ResourceLocation TEA = new ResourceLocation("kaleidoscope_cookery:flower_tea");
    static final ResourceLocation SOUND = new ResourceLocation("food:cold_style_sashimi");
    /**
     * Sounds and item draws are recorded by MC's sound manager and item renderer; tests clear
     * these lists before the part they check.
     */
    static final List<ResourceLocation> PLAYED = MC.m_91106_().played;
    static final List<ItemStack> DRAWN = MC.m_91291_().drawn;

    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    @BeforeEach
    void logout() {
        // Only after a first login. Logging out clears any client and server session left by the
        // previous test.
        if (Main.server != null) Main.logout();
        ModList.get().mods.clear();
        PLAYED.clear();
    }

    static Item item(ResourceLocation id) { return ForgeRegistries.ITEMS.getValue(id); }
    static int count() { return Main.server.m_21205_().m_41613_(); }
    static List<ItemStack> slots() { return Main.server.m_150109_().f_35974_; }
    /**
     * The controller id Empty and the renderers use for this player. Main always logs in with
     * UUID(0, 1), so this is 0 ^ 1 = 1.
     */
    static long playerId() { return AnimationControllerIds.forPlayer(Main.server.m_20148_()); }
    static void ticks(int count) { for (int i = 0; i < count; i++) Main.tick(); }

    /**
     * Puts the stack in slot 0 and lets 15 ticks pass before the test acts.
     */
    static void hold(ResourceLocation id, int count) { Main.login(new ItemStack(item(id), count)); ticks(15); }
    static void use(int ticks) { Main.use(); ticks(ticks); }

    @Test
    void startRegistersItemMessagesAndPack() {
        // After start, the empty item is registered, the channel has five messages, and the
        // dynamic sound pack is first in the pack list.
        assertEquals(List.of(ModItems.EMPTY.get(), 5, true), List.of(item(new ResourceLocation("food:empty")), Network.CHANNEL.messages.size(),
                MC.m_91098_().packs.get(0) instanceof FoodDynamicPack));
    }

    @Test
    void reloadRefillsDefinitionsOnce() throws Exception {
        // Start already reloaded once; exactly two ids rather than four show the lists are cleared
        // on each reload.
        MC.reloadResources();
        assertEquals(List.of(List.of(SASHIMI.toString(), TEA.toString()), List.of(item(SASHIMI), item(TEA))),
                List.of(FoodDefinitionManager.ITEM_IDS, FoodDefinitionManager.ITEMS));
    }

    @Test
    void generatedSoundsPlayUnknownStaySilent() throws Exception {
        ClientSoundHandler.playLocal(SOUND);
        ClientSoundHandler.playLocal(new ResourceLocation("food:sakura_fubuki"));
        // Only the defined sound food:cold_style_sashimi is recorded; food:sakura_fubuki plays
        // nothing.
        assertEquals(List.of(SOUND), PLAYED);
        assertNotNull(new FoodDynamicPack().m_8017_("pack.png").get());
    }

    @Test
    void eatingSashimiLeavesBowlSecondUseRefused() {
        hold(SASHIMI, 3);
        // The second press, 5 ticks into the first eat, is refused. After 40 more ticks one
        // sashimi has gone (3 to 2), a bowl is in slot 1, and only the eat and pickup sounds have
        // played.
        use(5);
        use(40);
        assertEquals(List.of(2, Items.f_42399_, List.of(SOUND, new ResourceLocation("entity.item.pickup"))), List.of(count(), slots().get(1).m_41720_(), PLAYED));
    }

    @Test
    void switchingAwayOrChangedStackInterruptsEat() {
        hold(SASHIMI, 3);
        use(5);
        // Selecting slot 1 changes the main-hand stack; one tick is enough for the client to drop
        // the request and the server session.
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        assertFalse(AnimationUtils.isAnimationRequestPending() || ServerAnimationManager.get(Main.server) != null);
        hold(SASHIMI, 3);
        use(5);
        MC.m_91106_().stopped.clear();
        // Taking one from the held stack also interrupts the eat, and stops the eat sound.
        Main.server.m_21205_().m_41774_(1);
        Main.tick();
        assertNull(ServerAnimationManager.get(Main.server));
        assertEquals(List.of(SOUND), MC.m_91106_().stopped);
    }

    @Test
    void useKeyframeFeedsWithoutTakingFromInventory() {
        hold(TEA, 3);
        // Fires the use keyframe by hand on this player's eat controller, then sends a use packet
        // naming a count of 4. The held count stays 3, so feeding takes nothing from the
        // inventory.
        ModItems.EMPTY.get().getAnimatableInstanceCache().getManagerForId(playerId()).getAnimationControllers().get("eat").keyframe(new KeyFrameEvent(null, "use;"));
        Network.CHANNEL.sendToServer(new CustomUsingPacket(InteractionHand.MAIN_HAND, item(TEA), 4));
        assertEquals(List.of(3, 14), List.of(count(), Main.server.foodLevel));
    }

    @Test
    void logoutClearsSessionSoNextUseWorks() {
        hold(SASHIMI, 3);
        // Logging out mid-eat must not leave a stale session: after relogging and 40 ticks, a new
        // use still eats one sashimi, 3 to 2.
        Main.use();
        Main.logout();
        hold(SASHIMI, 3);
        ticks(40);
        use(40);
        assertEquals(2, count());
    }

    @Test
    void definedFoodDrawsThroughCustomRendererWithCameraAndArms() {
        var arms = MC.m_91290_().m_114382_(null);
        hold(SASHIMI, 1);
        // Holding sashimi shifts the right arm's matrix translation by -0.0625 and leaves the left
        // at 0; tea leaves the right arm at 0.
        assertEquals(List.of(-0.0625F, 0.0F), List.of(arms.right.m30(), arms.left.m30()));
        hold(TEA, 1);
        assertEquals(0.0F, arms.right.m30());
        // The tea renderer uses this player's controller id, 1.
        assertEquals(playerId(), CustomRenderer.rendererMap.get("flower_tea").getInstanceId(null));
        var angles = new ViewportEvent.ComputeCameraAngles(0.0F, 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(angles);
        // Posting the camera event while tea shows gives a pitch of -5, within 0.01.
        assertEquals(-5.0F, angles.getPitch(), 0.01F);
        DRAWN.clear();
        Main.tick();
        // A defined food is drawn by the custom renderer, so none of its draws are recorded; an
        // ordinary bowl is.
        assertTrue(DRAWN.isEmpty());
        hold(new ResourceLocation("bowl"), 1);
        assertTrue(DRAWN.contains(Main.server.m_21205_()));
    }

    @Test
    void selectingAnotherItemPlaysSwitchOutThenSwitchIn() {
        hold(SASHIMI, 1);
        slots().set(1, new ItemStack(item(TEA)));
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        // Switchout starts on the tick the selection changes. Six ticks later it has ended and
        // switchin is playing.
        assertTrue(Empty.isClientAnimationPlaying(null, "switchout"));
        ticks(6);
        assertEquals(List.of(false, true), List.of(Empty.isClientAnimationPlaying(null, "switchout"), Empty.isClientAnimationPlaying(null, "switchin")));
    }

    @Test
    void offHandHiddenWhileCustomItemShowsAndReequippedAfter() {
        var bowl = new ItemStack(Items.f_42399_);
        hold(SASHIMI, 1);
        Main.server.m_150109_().offhand = bowl;
        ticks(8);
        // The off-hand bowl is hidden while sashimi shows. Selecting the empty slot 1 starts a
        // reequip, with f_109304_ below 1, and 8 ticks later the bowl is drawn again.
        assertFalse(DRAWN.contains(bowl));
        Main.server.m_150109_().f_35977_ = 1;
        Main.tick();
        assertTrue(MC.m_91290_().m_234586_().f_109304_ < 1.0F);
        ticks(8);
        assertTrue(DRAWN.contains(bowl));
    }

    @Test
    void compatModsTakeOverWhenLoaded() {
        ModList.get().mods.addAll(List.of("realcamera", "solvalheim"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        // With realcamera listed as loaded, client setup turns Real Camera off.
        assertFalse(ConfigFile.modConfig.isEnabled());
        hold(TEA, 3);
        use(40);
        // With Spice of Life: Valheim the tea is recorded in its list and the food level is 10.
        assertEquals(List.of(List.of(item(TEA)), 10), List.of(com.tarinoita.solvalheim.tracking.FoodList.get(Main.server).foods, Main.server.foodLevel));
        ModList.get().mods.remove("solvalheim");
        ModList.get().mods.add("solonion");
        use(40);
        // With Spice of Life: Onion instead, the tea is recorded there and the vanilla eat also
        // runs: 10 plus the 4 that Main.start gives every food whose id lacks "sashimi" makes 14.
        assertEquals(List.of(List.of(item(TEA)), 14), List.of(com.cazsius.solonion.tracking.FoodList.get(Main.server).foods, Main.server.foodLevel));
    }
}
