// Stand-in for GeckoLib's item renderer: each draw advances the instance's controllers by one tick, then visits the model's bones.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> {
    private final GeoModel<T> model;
    private JsonObject animations;
    private JsonArray bones;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public long getInstanceId(T animatable) { return 0L; }

    @SuppressWarnings("unchecked")
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        T animatable = (T) stack.m_41720_();
        if (bones == null) {
            animations = read(model.getAnimationResource(animatable)).getAsJsonObject("animations");
            bones = read(model.getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
        }
        animatable.getAnimatableInstanceCache().getManagerForId(getInstanceId(animatable)).getAnimationControllers().values()
                .forEach(controller -> controller.tick(animations));
        for (JsonElement element : bones) {
            JsonObject bone = element.getAsJsonObject();
            JsonArray rotation = bone.has("rotation") ? bone.getAsJsonArray("rotation") : new JsonArray();
            float[] radians = new float[3];
            for (int i = 0; i < rotation.size(); i++) {
                radians[i] = (float) Math.toRadians(rotation.get(i).getAsDouble());
            }
            renderRecursively(poseStack, animatable, new GeoBone(bone.get("name").getAsString(), radians[0], radians[1], radians[2]),
                    null, buffer, null, false, 0.0F, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource,
                                  VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                                  float red, float green, float blue, float alpha) {
    }

    private static JsonObject read(ResourceLocation id) {
        try (Reader reader = new InputStreamReader(Minecraft.m_91087_().m_91098_().m_213713_(id).orElseThrow().m_215507_())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
