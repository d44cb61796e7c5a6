// Bukkit API stand-in, and the start: `Server PLUGIN_JAR` loads the plugin (data folder beside the jar),
// then reads lines: `NAME join [PERMISSION...]`; `NAME /COMMAND [ARG...]` (a NAME not online is the
// console); `NAME use [block]`, a right-click into the air or on a block with the item in hand;
// `NAME land`, NAME's pearl lands: 5 damage unless noDamageTicks > 10; `tick N`.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    final List<Player> players = new ArrayList<>();
    final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.server = server;
        File jar = new File(args[0]).getAbsoluteFile();
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        server.pluginManager.load(loader, jar.getParentFile());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] w = line.trim().split("\\s+");
            if (w.length < 2) {
                continue;
            }
            String[] rest = Arrays.copyOfRange(w, 2, w.length);
            Player p = null;
            for (Player ps : server.players) {
                p = ps.getName().equals(w[0]) ? ps : p;
            }
            if (w[0].equals("tick")) {
                server.scheduler.tick(Integer.parseInt(w[1]));
            } else if (w[1].equals("join")) {
                server.players.add(new Player(w[0], Arrays.asList(rest)));
            } else if (w[1].startsWith("/")) {
                CommandSender sender = p != null ? p : new CommandSender(w[0], new ArrayList<>());
                server.pluginManager.dispatch(sender, w[1].substring(1), rest);
            } else if (p == null) {
                System.out.println(w[0] + " is not online.");
            } else if (w[1].equals("use")) {
                List<ItemStack> stacks = p.getInventory().stacks;
                if (!stacks.isEmpty()) {
                    Action action = w.length > 2 ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR;
                    server.pluginManager.callEvent(new PlayerInteractEvent(p, action, stacks.get(0)));
                }
            } else if (w[1].equals("land")) {
                server.pluginManager.callEvent(new PlayerTeleportEvent(p, PlayerTeleportEvent.TeleportCause.ENDER_PEARL));
                if (p.noDamageTicks > 10) {
                    p.noDamageTicks = 0;
                } else {
                    p.health -= 5;
                }
                System.out.println(p.getName() + " has health " + p.health);
            }
        }
    }
}
