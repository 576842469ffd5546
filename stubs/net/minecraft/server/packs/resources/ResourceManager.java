// Stand-in for Minecraft's client resource manager: the assets on the classpath under the packs that were added, the last on top.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

public class ResourceManager {
    public final List<PackResources> packs = new ArrayList<>();
    private Map<ResourceLocation, Resource> classpath;

    private Map<ResourceLocation, Resource> classpath() {
        if (classpath == null) {
            classpath = new HashMap<>();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("assets"))) {
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(Files::isRegularFile).map(root::relativize).forEach(file -> classpath.putIfAbsent(
                                new ResourceLocation(file.getName(0).toString(), file.subpath(1, file.getNameCount()).toString().replace('\\', '/')),
                                new Resource(() -> Files.newInputStream(root.resolve(file)))));
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return classpath;
    }

    public Set<String> m_7187_() {
        Set<String> namespaces = new HashSet<>();
        classpath().keySet().forEach(id -> namespaces.add(id.m_135827_()));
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
        return Optional.ofNullable(classpath().get(id));
    }

    public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new HashMap<>();
        classpath().forEach((id, resource) -> {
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
