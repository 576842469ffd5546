// Stand-in for Minecraft's client resource manager.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;

public class ResourceManager {
    public final List<PackResources> packs = new ArrayList<>();
    private final Map<ResourceLocation, Resource> classpath = new HashMap<>();

    public ResourceManager() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("assets"))) {
                Path root = Path.of(url.toURI());
                for (Path file : Files.walk(root).filter(Files::isRegularFile).map(root::relativize).toList()) {
                    classpath.putIfAbsent(new ResourceLocation(file.getName(0) + ":" + file.subpath(1, file.getNameCount()).toString().replace('\\', '/')),
                            new Resource(() -> Files.newInputStream(root.resolve(file))));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Set<String> m_7187_() {
        Set<String> namespaces = new HashSet<>();
        classpath.keySet().forEach(id -> namespaces.add(id.m_135827_()));
        packs.forEach(pack -> namespaces.addAll(pack.m_5698_(PackType.CLIENT_RESOURCES)));
        return namespaces;
    }

    public Optional<Resource> m_213713_(ResourceLocation id) {
        for (int i = packs.size() - 1; i >= 0; i--) {
            IoSupplier<InputStream> opener = packs.get(i).m_214146_(PackType.CLIENT_RESOURCES, id);
            if (opener != null) {
                return Optional.of(new Resource(opener));
            }
        }
        return Optional.ofNullable(classpath.get(id));
    }

    public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new HashMap<>();
        classpath.forEach((id, resource) -> {
            if (id.m_135815_().startsWith(path + "/") && filter.test(id)) {
                found.put(id, resource);
            }
        });
        for (PackResources pack : packs) {
            for (String namespace : pack.m_5698_(PackType.CLIENT_RESOURCES)) {
                pack.m_8031_(PackType.CLIENT_RESOURCES, namespace, path, (id, opener) -> {
                    if (filter.test(id)) {
                        found.put(id, new Resource(opener));
                    }
                });
            }
        }
        return found;
    }
}
