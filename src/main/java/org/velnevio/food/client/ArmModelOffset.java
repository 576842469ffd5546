/*
 * Gives per-arm transform matrices for first-person rendering, selected by player model type. A
 * non-identity matrix is returned only while the local player holds one of a fixed set of sashimi
 * items in the main hand; otherwise identity is returned. Both constants hold the same matrices,
 * so model type does not change the result.
 */
package org.velnevio.food.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

import org.joml.Matrix4f;

public enum ArmModelOffset {
    /**
     * The left arm gets identity, and the right arm is shifted by -0.0625 (one sixteenth) along X.
     */
    WIDE(new Matrix4f(), new Matrix4f().translation(-0.0625F, 0.0F, 0.0F)),
    SLIM(new Matrix4f(), new Matrix4f().translation(-0.0625F, 0.0F, 0.0F));

    private final Matrix4f leftHand;
    private final Matrix4f rightHand;

    ArmModelOffset(Matrix4f leftHand, Matrix4f rightHand) {
        this.leftHand = leftHand;
        this.rightHand = rightHand;
    }

    public static ArmModelOffset forPlayer(AbstractClientPlayer player) {
        // Only the model name "slim" selects SLIM; a null player or any other name falls back to
        // WIDE.
        return player != null && "slim".equals(player.m_108564_()) ? SLIM : WIDE;
    }

    public Matrix4f matrixFor(HumanoidArm arm) {
        // Checks the client's own player, not the player passed to forPlayer.
        if (!isHoldingOffsetItem()) {
            return new Matrix4f();
        }
        // Returns a copy, so callers can modify the result without altering the shared enum
        // matrices.
        return new Matrix4f(arm == HumanoidArm.RIGHT ? rightHand : leftHand);
    }

    /**
     * Compared against the full namespaced id string of the main-hand item.
     */
    private static final Set<String> UNIQUE_ITEMS = Set.of(
        "kaleidoscope_cookery:cold_style_sashimi",
        "kaleidoscope_cookery:desert_style_sashimi",
        "kaleidoscope_cookery:nether_style_sashimi",
        "kaleidoscope_cookery:tundra_style_sashimi",
        "kaleidoscope_cookery:end_style_sashimi"
    );

    private static boolean isHoldingOffsetItem() {
        AbstractClientPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return false;
        }

        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(player.m_21205_().m_41720_());
        return UNIQUE_ITEMS.contains(itemId.toString());
    }
}
