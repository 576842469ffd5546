// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.*;
import com.google.gson.JsonObject;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.keyframe.event.KeyFrameEvent;

public class AnimationController<T extends GeoAnimatable> {
  private final String name;
  private final Map<String, RawAnimation> triggerable = new HashMap<>();
  private KeyframeHandler soundHandler = event -> { };
  private KeyframeHandler instructionHandler = event -> { };
  private String triggered;
  private int tick;
  public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler stateHandler) { this.name = name; }
  public String getName() { return name; }
  public boolean isPlayingTriggeredAnimation() { return triggered != null; }
  public void stop() { triggered = null; }
  public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) { triggerable.put(animName, animation); return this; }
  public AnimationController<T> setSoundKeyframeHandler(KeyframeHandler handler) { soundHandler = handler; return this; }
  public AnimationController<T> setCustomInstructionKeyframeHandler(KeyframeHandler handler) { instructionHandler = handler; return this; }
  public void keyframe(KeyFrameEvent event) { (event.getSound() != null ? soundHandler : instructionHandler).handle(event); }
  public void tryTriggerAnimation(String animName) {
    if (triggerable.containsKey(animName)) {
      triggered = triggerable.get(animName).name();
      tick = 0;
    }
  }
  public void tick(JsonObject animations) {
    JsonObject animation = triggered == null ? null : animations.getAsJsonObject(triggered);
    int now = tick++;
    for (String track : new String[] {"sound_effects", "timeline"}) {
      if (animation != null && animation.has(track)) {
        animation.getAsJsonObject(track).entrySet().stream().filter(frame -> ticks(frame.getKey()) == now).forEach(frame -> keyframe(track.equals("timeline")
            ? new KeyFrameEvent(null, frame.getValue().getAsString()) : new KeyFrameEvent(frame.getValue().getAsJsonObject().get("effect").getAsString(), null)));
      }
    }
    if (animation == null || now == tick - 1 && tick > ticks(animation.get("animation_length").getAsString())) {
      triggered = null;
    }
  }
  private static long ticks(String seconds) { return Math.round(Double.parseDouble(seconds) * 20); }
  public interface AnimationStateHandler {
    software.bernie.geckolib.core.object.PlayState handle(Object state);
  }
  public interface KeyframeHandler {
    void handle(KeyFrameEvent event);
  }
}
