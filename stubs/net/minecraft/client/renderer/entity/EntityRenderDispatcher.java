// Stand-in for Minecraft's entity render dispatcher: the first-person renderer and the player renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.LivingEntity;

public class EntityRenderDispatcher {
    private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
    private final PlayerRenderer playerRenderer = new PlayerRenderer();

    public ItemInHandRenderer m_234586_() { return itemInHandRenderer; }
    public PlayerRenderer m_114382_(LivingEntity entity) { return playerRenderer; }
}
