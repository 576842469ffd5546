// Stand-in for GeckoLib.
package software.bernie.geckolib.core.object;

public enum PlayState {
  CONTINUE, STOP
}