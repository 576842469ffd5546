// Stand-in for Forge's key input events: the use key.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final InteractionHand hand;
        public boolean swingHand = true;

        public InteractionKeyMappingTriggered(InteractionHand hand) {
            this.hand = hand;
        }

        public boolean isUseItem() { return true; }
        public InteractionHand getHand() { return hand; }
        public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }
    }
}
