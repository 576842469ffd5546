// Stand-in for GeckoLib's animation reference.
package software.bernie.geckolib.core.animation;

public record RawAnimation(String name) {
  public static RawAnimation begin() { return new RawAnimation(null); }
  public RawAnimation thenPlay(String animation) { return new RawAnimation(animation); }
}