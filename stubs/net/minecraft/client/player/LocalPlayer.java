// Stand-in for Minecraft's local player.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.world.entity.player.Inventory;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(UUID uuid, Inventory inventory) {
        super(uuid, inventory);
    }
}
