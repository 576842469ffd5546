// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.world.*;

public class InputEvent extends net.minecraftforge.eventbus.api.Event {
  public static class InteractionKeyMappingTriggered extends InputEvent {
    private InteractionHand hand;
    public InteractionKeyMappingTriggered(InteractionHand hand) { this.hand = hand; }
    /**
     * Always true here, and setSwingHand is ignored; Forge reports which key actually fired.
     */
    public boolean isUseItem() { return true; }
    public InteractionHand getHand() { return hand; }
    public void setSwingHand(boolean swingHand) { }
  }
}
