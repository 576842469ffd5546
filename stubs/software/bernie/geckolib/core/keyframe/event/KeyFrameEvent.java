// Stand-in for GeckoLib.
package software.bernie.geckolib.core.keyframe.event;

/**
 * Returns the event itself, unlike GeckoLib, where keyframe data is a separate object.
 */
public record KeyFrameEvent(String getSound, String getInstructions) {
  public KeyFrameEvent getKeyframeData() { return this; }
}
