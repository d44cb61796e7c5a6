// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class EnderPearl {

    private Vector velocity;

    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    /**
     * Prints the throw with any velocity set earlier, while Bukkit stores the shooter.
     */
    public void setShooter(Player shooter) {
        System.out.println(shooter.getName() + " throws an ender pearl at " + velocity);
    }
}
