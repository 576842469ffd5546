// Stand-in for GeckoLib's controller: plays its triggered animation one tick (0.05 s) at a time from the model's
// animation file, firing the sound_effects and timeline keyframes it passes, and ends it after animation_length.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.keyframe.event.KeyFrameEvent;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private KeyframeHandler soundKeyframeHandler = event -> { };
    private KeyframeHandler customKeyframeHandler = event -> { };
    private String triggered;
    private int tick;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) {
        this.name = name;
    }

    public String getName() { return name; }
    public boolean isPlayingTriggeredAnimation() { return triggered != null; }
    public void stop() { triggered = null; }

    public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
        triggerableAnimations.put(animName, animation);
        return this;
    }

    public AnimationController<T> setSoundKeyframeHandler(KeyframeHandler handler) {
        soundKeyframeHandler = handler;
        return this;
    }

    public AnimationController<T> setCustomInstructionKeyframeHandler(KeyframeHandler handler) {
        customKeyframeHandler = handler;
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) {
            return false;
        }
        triggered = animation.name;
        tick = 0;
        return true;
    }

    public void keyframe(KeyFrameEvent event) {
        (event.getSound() != null ? soundKeyframeHandler : customKeyframeHandler).handle(event);
    }

    public void tick(JsonObject animations) {
        JsonObject animation = triggered == null ? null : animations.getAsJsonObject(triggered);
        if (animation == null) {
            triggered = null;
            return;
        }
        int now = tick;
        if (animation.has("sound_effects")) {
            animation.getAsJsonObject("sound_effects").entrySet().stream().filter(key -> ticks(key.getKey()) == now)
                    .forEach(key -> keyframe(new KeyFrameEvent(key.getValue().getAsJsonObject().get("effect").getAsString(), null)));
        }
        if (animation.has("timeline")) {
            animation.getAsJsonObject("timeline").entrySet().stream().filter(key -> ticks(key.getKey()) == now)
                    .forEach(key -> keyframe(new KeyFrameEvent(null, key.getValue().getAsString())));
        }
        if (now == tick && ++tick > ticks(animation.get("animation_length").getAsString())) {
            triggered = null;
        }
    }

    private static long ticks(String seconds) { return Math.round(Double.parseDouble(seconds) * 20); }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(Object state);
    }

    public interface KeyframeHandler {
        void handle(KeyFrameEvent event);
    }
}
