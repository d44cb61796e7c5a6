/*
 * Sets up the teleport wand from config.yml when the plugin is enabled and serves three player
 * commands around it. onEnable either reads the name, cooldown and throw speed from an existing
 * file or writes defaults. It then builds one named stick, kept in the static wand field, and
 * passes the same settings to a TWEventHandler that it registers for events. onCommand gives that
 * wand to the sender or to a named online player, or lists the online players carrying it. Each
 * check matches inventories against the single wand stack, so commands depend on onEnable having
 * run.
 */
package com.briratra.teleportwand;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class TW extends JavaPlugin {

    private static String wandName;
    private static float coolDown;
    private static float throwSpeed;
    private static ItemStack wand;
    private static TWEventHandler eh;

    @Override
    public void onEnable() {

        File c = new File(this.getDataFolder(), "config.yml");

        if (c.exists()) {
            // Both colour codes are appended to the configured name, so the stick's display name
            // and the name TWEventHandler compares against carry them too.
            wandName = this.getConfig().getString("TeleportWand.Name") + ChatColor.BLACK + ChatColor.DARK_BLUE;
            // Each key must exist and parse as a number; a missing key gives null, parseFloat
            // throws, and enabling fails.
            coolDown = Float.parseFloat(this.getConfig().getString("TeleportWand.WandCoolDown"));
            throwSpeed = Float.parseFloat(this.getConfig().getString("TeleportWand.PearlThrowSpeed"));
        } else {
            // With no file yet, defaults are set, copied into the fields and saved, so the
            // handler's later read of BlockTeleportDamage finds the key.
            c.getParentFile().mkdirs();
            this.getConfig().set("TeleportWand.WandCoolDown", 2.0);
            this.getConfig().set("TeleportWand.Name", "Stick");
            this.getConfig().set("TeleportWand.PearlThrowSpeed", 10);
            this.getConfig().set("TeleportWand.BlockTeleportDamage", true);
            wandName = "Stick" + ChatColor.BLACK + ChatColor.DARK_BLUE;
            coolDown = 2;
            throwSpeed = 10;
            this.saveConfig();
        }


        wand = new ItemStack(Material.STICK);
        ItemMeta m = wand.getItemMeta();
        m.setDisplayName(wandName);
        wand.setItemMeta(m);

        // Created only after the config is settled, because the constructor reads
        // BlockTeleportDamage from this plugin's config.
        eh = new TWEventHandler(wandName, coolDown, throwSpeed);
        getServer().getPluginManager().registerEvents(eh, this);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {

            Player p = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("TWand")) {

                if (p.hasPermission("TW.TWand")) {

                    // A second wand is refused when the inventory already holds a stack matching
                    // the shared wand.
                    if (!p.getInventory().contains(wand)) {
                        p.sendTitle(ChatColor.GOLD + "You were given", ChatColor.BLUE + "the teleport wand.", 10, 20, 10);
                        p.getInventory().addItem(wand);
                        p.updateInventory();
                    } else {
                        p.sendMessage(ChatColor.RED + "You already have a wand.");
                    }

                } else {
                    p.sendMessage(ChatColor.RED + "You don't have the permission to use this command.");
                }

                return true;
            }

            if (cmd.getName().equalsIgnoreCase("WHWand")) {

                if (!p.hasPermission("TH.WHWand")) {
                    p.sendMessage(ChatColor.RED + "You don't have the permission to do that.");
                    return true;
                }

                ArrayList<String> players = new ArrayList<>();
                for (Player ps : Bukkit.getOnlinePlayers()) {

                    if (ps.getInventory().contains(wand)) {
                        players.add(ps.getName());
                    }
                }

                // This check also keeps addCharBetweenStrings from receiving an empty list.
                if (players.size() > 0) {
                    String msg = addCharBetweenStrings(players, ',');
                    p.sendMessage(ChatColor.LIGHT_PURPLE + msg + ".");
                } else {
                    p.sendMessage(ChatColor.GREEN + "No online player found with the teleport wand in his inventory.");
                }
                return true;

            } else if (cmd.getName().equalsIgnoreCase("GWand")) {
                if (p.hasPermission("TW.GWand")) {
                    if (args.length == 1) {

                        // The lookup ignores case, so "steve" finds an online player named Steve.
                        Player ps = getOnlinePlayer(args[0]);
                        if (ps != null) {
                            if (!ps.getInventory().contains(wand)) {
                                ps.getInventory().addItem(wand);
                                ps.updateInventory();
                                p.sendMessage(ChatColor.GREEN + ps.getName() + " was given a teleport wand.");
                            } else {
                                p.sendMessage(ChatColor.LIGHT_PURPLE + ps.getName() + " already has a teleport wand in his inventory.");
                                return true;
                            }
                        } else {
                            p.sendMessage(ChatColor.RED + args[0] + " was not found.");
                        }


                    } else {
                        p.sendMessage("Wrong!Use /GWand <playername>");
                    }
                } else {
                    p.sendMessage(ChatColor.RED + "You don't have the permission to do that.");
                }
            }
        } else {
            getLogger().info("This plugin does not support console commands.");
        }
        // Every path returns true, including console senders and unmatched command names, so
        // Bukkit never shows the command's usage text.
        return true;
    }

    private Player getOnlinePlayer(String name) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Joins names with the separator padded by spaces: [A, B, C] with ',' gives "A , B , C". A
     * single name is returned unchanged, and an empty list fails on get(0).
     */
    private String addCharBetweenStrings(ArrayList<String> players, char c) {

        String msg = "";

        if (players.size() <= 1) {
            return players.get(0);
        }

        int counter = 0;
        while (counter != players.size() - 1) {
            msg += players.get(counter) + " " + c + " ";
            counter++;
        }
        msg += players.get(players.size() - 1);

        return msg;

    }
}
