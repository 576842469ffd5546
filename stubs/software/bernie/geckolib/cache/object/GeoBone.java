// Stand-in for GeckoLib's bone: its name and rest rotation in radians.
package software.bernie.geckolib.cache.object;

public record GeoBone(String getName, float getRotX, float getRotY, float getRotZ) {
}
