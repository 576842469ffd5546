// Stand-in for Forge's launcher: applies food.mixins.json to net.minecraft classes as they load.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public class MixinClassLoader extends ClassLoader {
  public MixinClassLoader(ClassLoader parent) { super(parent); }
  protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    synchronized (getClassLoadingLock(name)) {
      Class<?> loaded = findLoadedClass(name);
      URL url = getParent().getResource(name.replace('.', '/') + ".class");
      // Hands loaded classes, non-file resources and this package to the parent; other classes are
      // defined here, so their references resolve through this loader.
      if (loaded != null || url == null || !"file".equals(url.getProtocol()) || name.startsWith(getClass().getPackageName())) {
        return loaded != null ? loaded : super.loadClass(name, resolve);
      }
      try (InputStream in = url.openStream()) {
        byte[] bytes = in.readAllBytes();
        bytes = name.startsWith("net.minecraft.") ? transformer().transformClassBytes(name, name, bytes) : bytes;
        return defineClass(name, bytes, 0, bytes.length);
      } catch (Exception e) {
        throw new ClassNotFoundException(name, e);
      }
    }
  }
  private static synchronized org.spongepowered.asm.mixin.transformer.IMixinTransformer transformer() throws Exception {
    if (FoodMixinService.transformer == null) {
      MixinBootstrap.init();
      Mixins.addConfiguration("food.mixins.json");
      MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
      Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
      gotoPhase.setAccessible(true);
      gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }
    return FoodMixinService.transformer;
  }
}
