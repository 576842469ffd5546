// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.*;

public interface GeoItem extends software.bernie.geckolib.core.animatable.GeoAnimatable {
  /**
   * Triggers locally; GeckoLib sends a packet when server-side.
   */
  default void triggerAnim(LivingEntity relatedEntity, long instanceId, String controllerName, String animName) { controller(instanceId, controllerName).tryTriggerAnimation(animName); }
  default void stopTriggeredAnim(LivingEntity relatedEntity, long instanceId, String controllerName, String animName) { controller(instanceId, controllerName).stop(); }
  private software.bernie.geckolib.core.animation.AnimationController<?> controller(long id, String name) { return getAnimatableInstanceCache().getManagerForId(id).getAnimationControllers().get(name); }
}
