/*
 * Serves an in-memory client resource pack whose only content is food:sounds.json, built on demand
 * by SoundJson.generate from the client's current resource manager. It also provides a pack icon
 * loaded from the classpath and fixed pack metadata. Direct lookups and listings both check for
 * client resources and the food namespace before producing the file. Anything else yields null or
 * an empty set, so the game looks in other packs.
 */
package org.velnevio.food.additions.sound;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;
import net.minecraft.server.packs.resources.IoSupplier;

public class FoodDynamicPack implements PackResources {
    /**
     * Fixed metadata returned only to the pack-metadata serializer in the metadata lookup below.
     */
    private static final PackMetadataSection METADATA = new PackMetadataSection(
            Component.m_237113_("Provides models and animations."),
            15);

    @Override
    public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location) {
        // Returning null for other pack types, namespaces or paths reports that this pack lacks
        // the resource.
        if (type != PackType.CLIENT_RESOURCES) return null;

        if (!location.m_135827_().equals("food")) return null;
        if (!location.m_135815_().equals("sounds.json")) return null;

        // The JSON is built once per lookup, and the returned supplier reuses that string, so
        // every stream it opens gives the same bytes.
        String content = createSoundsJson().toString();
        return () -> new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Set<String> m_5698_(PackType type) {
        if (type == PackType.CLIENT_RESOURCES) {
            return Set.of("food");
        }
        return Set.of();
    }

    @Override
    public void m_8031_(PackType type, String namespace, String prefix, PackResources.ResourceOutput resourceOutput) {
        // This allows resources to be listed
        if (type != PackType.CLIENT_RESOURCES) return;
        if (!namespace.equals("food")) return;

        // Only sounds.json is listed, when it matches the requested prefix.
        if ("sounds.json".startsWith(prefix)) {
            // Unlike the direct lookup, this supplier regenerates the JSON each time it is opened.
            resourceOutput.accept(
                    new ResourceLocation("food", "sounds.json"),
                    () -> new ByteArrayInputStream(createSoundsJson().toString().getBytes(StandardCharsets.UTF_8))
            );
        }
    }

    @Override
    public IoSupplier<InputStream> m_8017_(String... paths) {
        // Only a single path equal to "pack.png" is served; any other path or path count gives
        // null.
        if (paths.length == 1 && "pack.png".equals(paths[0])) {
            return () -> FoodDynamicPack.class.getResourceAsStream("/pack.png");
        }
        return null;
    }

    @Override
    public <T> T m_5550_(MetadataSectionSerializer<T> deserializer) {
        // Identity comparison against the pack-section serializer; other metadata sections give
        // null.
        if (deserializer == PackMetadataSection.f_243696_) {
            return (T) METADATA;
        }
        return null;
    }

    @Override
    public String m_5542_() {
        return "food_dynamic";
    }

    @Override
    public void close() {
    }

    private static JsonObject createSoundsJson() {
        // Needs a running client with a resource manager, and is called at lookup time rather than
        // at construction.
        return SoundJson.generate(Minecraft.m_91087_().m_91098_());
    }
}
