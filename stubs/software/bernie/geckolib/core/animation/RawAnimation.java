// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

public record RawAnimation(String name) {
  public static RawAnimation begin() { return new RawAnimation(null); }
  /**
   * Keeps only the last; GeckoLib appends stages.
   */
  public RawAnimation thenPlay(String animation) { return new RawAnimation(animation); }
}
