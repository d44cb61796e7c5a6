// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location = new Location(new World(), new Vector(0, 0, 1));
    public int noDamageTicks;
    public double health = 20;

    public Player(String name, List<String> permissions) { super(name, permissions); }
    public PlayerInventory getInventory() { return inventory; }
    public void updateInventory() { }

    /**
     * Prints title and subtitle as a chat message, while Bukkit shows a screen title with these
     * timings.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        sendMessage(title + " " + subtitle);
    }

    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public void setNoDamageTicks(int ticks) { noDamageTicks = ticks; }
}
