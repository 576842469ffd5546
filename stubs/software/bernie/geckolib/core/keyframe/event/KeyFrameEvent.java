// Stand-in for GeckoLib's keyframe events: the sound or the instructions of one keyframe.
package software.bernie.geckolib.core.keyframe.event;

public record KeyFrameEvent(String getSound, String getInstructions) {
    public KeyFrameEvent getKeyframeData() { return this; }
}
