/*
 * Builds a sounds.json object from every .ogg file under sounds in the food namespace, adding one
 * event per file.
 */
package org.velnevio.food.additions.sound;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public final class SoundJson {
    // One event per food:sounds/<name>.ogg, named <name> and playing food:<name>
    public static JsonObject generate(ResourceManager manager) {
        JsonObject json = new JsonObject();
        for (ResourceLocation file : manager.m_214159_("sounds", id -> id.m_135827_().equals("food") && id.m_135815_().endsWith(".ogg")).keySet()) {
            // For example, sounds/crunch.ogg becomes event crunch, which plays food:crunch.
            String name = file.m_135815_().replaceAll("^sounds/|\\.ogg$", "");
            json.add(name, JsonParser.parseString("{\"sounds\": [\"food:" + name + "\"]}"));
        }
        return json;
    }
}
