// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.*;
import java.util.function.*;
import software.bernie.geckolib.core.object.PlayState;
import com.google.gson.JsonObject;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.keyframe.event.KeyFrameEvent;

public class AnimationController<T extends GeoAnimatable> {
  private String name;
  private Map<String, RawAnimation> triggerable = new HashMap<>();
  private Consumer<KeyFrameEvent> soundHandler, instructionHandler;
  private String triggered;
  private int tick;
  /**
   * Transition ticks and the state handler are ignored; only triggered animations ever play.
   */
  public AnimationController(T animatable, String name, int transitionTicks, Function<Object, PlayState> stateHandler) { this.name = name; }
  public String getName() { return name; }
  public boolean isPlayingTriggeredAnimation() { return triggered != null; }
  public void stop() { triggered = null; }
  public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) { triggerable.put(animName, animation); return this; }
  public AnimationController<T> setSoundKeyframeHandler(Consumer<KeyFrameEvent> handler) { soundHandler = handler; return this; }
  public AnimationController<T> setCustomInstructionKeyframeHandler(Consumer<KeyFrameEvent> handler) { instructionHandler = handler; return this; }
  public void keyframe(KeyFrameEvent event) { (event.getSound() != null ? soundHandler : instructionHandler).accept(event); }
  public void tryTriggerAnimation(String animName) {
    if (triggerable.containsKey(animName)) {
      triggered = triggerable.get(animName).name();
      tick = 0;
    }
  }
  /**
   * Advanced by explicit calls with raw animation JSON, one tick per call, where GeckoLib advances
   * controllers itself while rendering.
   */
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
}
