// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's locations and cancellation.
 */
public class PlayerTeleportEvent {

    public enum TeleportCause {
        ENDER_PEARL
    }

    private final Player player;
    private final TeleportCause cause;

    public PlayerTeleportEvent(Player player, TeleportCause cause) {
        this.player = player;
        this.cause = cause;
    }

    public Player getPlayer() { return player; }
    public TeleportCause getCause() { return cause; }
}
