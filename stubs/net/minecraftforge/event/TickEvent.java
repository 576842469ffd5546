// Stand-in for Forge's tick events.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public final Phase phase = Phase.END;

    public enum Phase {
        START, END
    }

    public static class ClientTickEvent extends TickEvent {
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Player player) {
            this.player = player;
        }
    }
}
