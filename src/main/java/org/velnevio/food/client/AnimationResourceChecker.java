/*
 * Reports whether an item has a named animation. It reads food:animations/<item
 * path>.animation.json from the client's resources and checks whether that file's top-level
 * "animations" object contains the requested key. An empty or null stack, a blank name, a missing
 * file, a read or parse error, or a non-object root all give false.
 */
package org.velnevio.food.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class AnimationResourceChecker {
    private AnimationResourceChecker() {
    }

    public static boolean hasAnimation(ItemStack stack, String animationName) {
        if (stack == null || stack.m_41619_() || animationName == null || animationName.isBlank()) {
            return false;
        }

        // Only the path of the item id is used and its namespace is dropped, e.g. minecraft:apple
        // maps to food:animations/apple.animation.json.
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        ResourceLocation animationResource = new ResourceLocation(
                "food",
                "animations/" + itemId.m_135815_() + ".animation.json"
        );

        return Minecraft.m_91087_().m_91098_().m_213713_(animationResource).map(resource -> {
            try (Reader reader = new InputStreamReader(resource.m_215507_(), StandardCharsets.UTF_8)) {
                JsonElement root = JsonParser.parseReader(reader);
                if (!root.isJsonObject()) {
                    return false;
                }

                // If "animations" exists but is not an object, Gson throws a ClassCastException,
                // which the catch below turns into false.
                JsonObject animations = root.getAsJsonObject().getAsJsonObject("animations");
                return animations != null && animations.has(animationName);
            } catch (Exception ignored) {
                return false;
            }
        }).orElse(false);
    }
}
