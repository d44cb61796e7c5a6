// Bukkit API stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

    static Server server;

    public static Server getServer() { return server; }
    /**
     * Returns the live list; Bukkit's is unmodifiable.
     */
    public static List<Player> getOnlinePlayers() { return server.players; }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static BukkitScheduler getScheduler() { return server.scheduler; }
}
