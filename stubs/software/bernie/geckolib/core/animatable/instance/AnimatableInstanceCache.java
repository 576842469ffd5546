// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
  private GeoAnimatable animatable;
  private java.util.Map<Long, AnimatableManager<?>> managers = new java.util.HashMap<>();
  public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
  public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long id) {
    return (AnimatableManager<T>) managers.computeIfAbsent(id, key -> new AnimatableManager<>(animatable));
  }
}