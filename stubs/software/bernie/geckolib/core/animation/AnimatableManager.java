// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.*;

public class AnimatableManager<T extends GeoAnimatable> {
  private Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
  public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar((Map) controllers)); }
  public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }
  public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
    /**
     * GeckoLib's add returns the registrar for chaining.
     */
    public void add(AnimationController<?>... added) {
      for (AnimationController<?> controller : added) {
        controllers.put(controller.getName(), controller);
      }
    }
  }
}
