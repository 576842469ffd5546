// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;

import java.io.InputStreamReader;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> {
  private GeoModel<T> model;
  public GeoItemRenderer(GeoModel<T> model) { this.model = model; }
  /**
   * Always 0 in this stub, so every stack shares one animation manager; GeckoLib derives the id
   * from the item stack.
   */
  public long getInstanceId(T animatable) { return 0L; }
  public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
    T animatable = (T) stack.m_41720_();
    JsonObject animations = read(model.getAnimationResource(animatable)).getAsJsonObject("animations");
    animatable.getAnimatableInstanceCache().getManagerForId(getInstanceId(animatable)).getAnimationControllers().values().forEach(c -> c.tick(animations));
    for (JsonElement element : read(model.getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
      JsonObject bone = element.getAsJsonObject();
      float[] rotation = new float[3];
      for (int axis = 0; bone.has("rotation") && axis < 3; axis++) {
        rotation[axis] = (float) Math.toRadians(bone.getAsJsonArray("rotation").get(axis).getAsDouble());
      }
      renderRecursively(poseStack, animatable, new GeoBone(bone.get("name").getAsString(), rotation[0], rotation[1], rotation[2]),
          null, buffer, null, false, 0, light, overlay, 1, 1, 1, 1);
    }
  }
  /**
   * Empty in this stub; GeckoLib draws the bone's cubes and recurses into its child bones.
   */
  public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
      boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
  }
  private static JsonObject read(ResourceLocation id) {
    try (var reader = new InputStreamReader(Minecraft.m_91087_().m_91098_().m_213713_(id).orElseThrow().m_215507_())) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
