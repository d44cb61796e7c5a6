/*
 * Turns a right click in the air with the wand into an ender pearl throw, and can shield the
 * thrower from that pearl's landing damage. wandUse spawns the pearl, adds the player to a
 * cooldown list that a delayed task clears after coolDown seconds, and marks them in
 * teleportDamageBlock. teleportDamage consumes that mark on the player's next ender-pearl
 * teleport. The two lists hold Player objects shared by both handlers.
 */
package com.briratra.teleportwand;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class TWEventHandler implements Listener {

    private ArrayList<Player> unAllowedPlayers = new ArrayList<>();
    private ArrayList<Player> teleportDamageBlock = new ArrayList<>();
    private String wandName;
    private float coolDown;
    private float throwSpeed;
    private boolean blockDamage = false;


    public TWEventHandler(String wandName, float coolDown, float throwSpeed) {
        this.wandName = wandName;
        this.coolDown = coolDown;
        this.throwSpeed = throwSpeed;
        // This is read from the plugin named TeleportWand, so TW must set the key before it
        // constructs the handler.
        this.blockDamage = Bukkit.getPluginManager().getPlugin("TeleportWand").getConfig().getBoolean("TeleportWand.BlockTeleportDamage");


    }

    @EventHandler
    public void teleportDamage(PlayerTeleportEvent event) {

        // With the option off, teleports are left untouched.
        if (!blockDamage) {
            return;
        }

        if (event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {

            // Only players who threw a pearl through the wand are marked, and each mark covers one
            // teleport.
            if (teleportDamageBlock.contains(event.getPlayer())) {
                // Damage is ignored only above half of the 20 maximum no-damage ticks.
                event.getPlayer().setNoDamageTicks(20);
                teleportDamageBlock.remove(event.getPlayer());
            }

        }

    }

    @EventHandler
    public void wandUse(PlayerInteractEvent event) {

        if (event.getAction() != Action.RIGHT_CLICK_AIR) return;

        final Player p = event.getPlayer();
        ItemMeta m = event.getItem().getItemMeta();

        if (m != null) {

            // Players on cooldown get this warning for any item that has meta, because the
            // cooldown is checked before the wand name.
            if (!unAllowedPlayers.contains(p)) {
                if (m.getDisplayName().equalsIgnoreCase(wandName)) {

                    p.sendMessage(ChatColor.GOLD + "Wand can be reused after " + coolDown + " seconds");
                    EnderPearl ep = p.getWorld().spawn(p.getLocation(), EnderPearl.class);
                    // getDirection is a unit vector, so a throwSpeed of 10 sends the pearl at 10
                    // blocks per tick along the look direction.
                    ep.setVelocity(p.getLocation().getDirection().multiply(throwSpeed));
                    // Setting the shooter makes the pearl's landing teleport move this player.
                    ep.setShooter(p);
                    unAllowedPlayers.add(p);
                    teleportDamageBlock.add(p);


                    // Cooldown seconds become ticks at 20 per second, so 2.0 seconds gives a
                    // 40-tick delay before the player can throw again.
                    Bukkit.getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("TeleportWand"), new Runnable() {
                        @Override
                        public void run() {
                            unAllowedPlayers.remove(p);
                        }
                    }, (long) (coolDown * 20));


                }
            } else {
                p.sendMessage(ChatColor.RED + "The wand is cooling down.");
            }

        }

    }

}
