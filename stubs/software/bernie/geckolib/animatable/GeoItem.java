// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.*;

public interface GeoItem extends software.bernie.geckolib.core.animatable.GeoAnimatable {
  default void triggerAnim(LivingEntity relatedEntity, long instanceId, String controllerName, String animName) {
    getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().get(controllerName).tryTriggerAnimation(animName);
  }
  default void stopTriggeredAnim(LivingEntity relatedEntity, long instanceId, String controllerName, String animName) {
    getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().get(controllerName).stop();
  }
}