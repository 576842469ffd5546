// Stand-in for Minecraft's client-side player.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public String modelName = "default";

    protected AbstractClientPlayer(UUID uuid, Inventory inventory) {
        super(uuid, inventory);
    }

    public String m_108564_() { return modelName; }
}
