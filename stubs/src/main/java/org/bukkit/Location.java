// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

    private final World world;
    private final Vector direction;

    /**
     * The direction is stored as given, while Bukkit computes it from yaw and pitch.
     */
    public Location(World world, Vector direction) {
        this.world = world;
        this.direction = direction;
    }

    public World getWorld() { return world; }
    public Vector getDirection() { return direction; }
}
