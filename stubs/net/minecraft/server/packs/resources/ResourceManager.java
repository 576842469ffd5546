// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.*;

public class ResourceManager {
  public List<PackResources> packs = new ArrayList<>();
  private Map<ResourceLocation, Resource> classpath = new HashMap<>();
  /**
   * Indexes each file under every classpath assets folder, keeping the first copy. The game reads
   * resources only through its packs.
   */
  public ResourceManager() {
    try {
      for (var url : Collections.list(ClassLoader.getSystemResources("assets"))) {
        Path root = Path.of(url.toURI());
        for (Path file : Files.walk(root).filter(Files::isRegularFile).map(root::relativize).toList()) {
          classpath.putIfAbsent(new ResourceLocation(file.getName(0) + ":" + file.subpath(1, file.getNameCount())), new Resource(() -> Files.newInputStream(root.resolve(file))));
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
  public Optional<Resource> m_213713_(ResourceLocation id) {
    Resource found = classpath.get(id);
    for (PackResources pack : packs) {
      var opener = pack.m_214146_(PackType.CLIENT_RESOURCES, id);
      found = opener == null ? found : new Resource(opener);
    }
    return Optional.ofNullable(found);
  }
  public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
    Map<ResourceLocation, Resource> found = new HashMap<>(classpath);
    found.keySet().removeIf(id -> !id.m_135815_().startsWith(path));
    packs.forEach(pack -> pack.m_5698_(PackType.CLIENT_RESOURCES).forEach(namespace ->
        pack.m_8031_(PackType.CLIENT_RESOURCES, namespace, path, (id, opener) -> found.put(id, new Resource(opener)))));
    found.keySet().removeIf(filter.negate());
    return found;
  }
}
