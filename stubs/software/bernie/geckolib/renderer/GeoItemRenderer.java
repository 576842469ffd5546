// Stand-in for GeckoLib's item renderer.
package software.bernie.geckolib.renderer;

import java.io.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.model.*;

public class GeoItemRenderer<T extends Item & GeoAnimatable> {
    private final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }
    public long getInstanceId(T animatable) { return 0L; }

    @SuppressWarnings("unchecked")
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        T animatable = (T) stack.m_41720_();
        JsonObject animations = read(model.getAnimationResource(animatable)).getAsJsonObject("animations");
        animatable.getAnimatableInstanceCache().getManagerForId(getInstanceId(animatable)).getAnimationControllers().values()
                .forEach(controller -> controller.tick(animations));
        for (JsonElement element : read(model.getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
            JsonObject bone = element.getAsJsonObject();
            JsonArray rotation = bone.has("rotation") ? bone.getAsJsonArray("rotation") : JsonParser.parseString("[0,0,0]").getAsJsonArray();
            renderRecursively(poseStack, animatable, new GeoBone(bone.get("name").getAsString(), radians(rotation, 0), radians(rotation, 1), radians(rotation, 2)),
                    null, buffer, null, false, 0.0F, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    private static float radians(JsonArray rotation, int axis) { return (float) Math.toRadians(rotation.get(axis).getAsDouble()); }

    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource,
                                  VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                                  float red, float green, float blue, float alpha) {
    }

    private static JsonObject read(ResourceLocation id) {
        try (var reader = new InputStreamReader(Minecraft.m_91087_().m_91098_().m_213713_(id).orElseThrow().m_215507_())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
