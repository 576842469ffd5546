// Stand-in for Forge's Mixin service.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FoodMixinService extends MixinServiceAbstract implements IClassBytecodeProvider {
  static IMixinTransformer transformer;
  public void offer(IMixinInternal internal) {
    // Holds the transformer built by Mixin's factory for MixinClassLoader, and stays null until
    // such a factory is offered.
    if (internal instanceof IMixinTransformerFactory factory) {
      transformer = factory.createTransformer();
    }
    super.offer(internal);
  }
  public String getName() { return "food"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
  /**
   * Ignores transform, so it always returns untransformed bytes read through the system class
   * loader.
   */
  public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
    return node;
  }
  public static class Properties extends HashMap<String, Object> implements IGlobalPropertyService {
    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { put(key.toString(), value); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(get(key.toString()), defaultValue); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) getOrDefault(key.toString(), defaultValue); }
  }
}
