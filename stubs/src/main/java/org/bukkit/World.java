// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.EnderPearl;

public class World {

    /**
     * Ignores location and always creates an EnderPearl, unlike Bukkit, which spawns the requested
     * type there.
     */
    public <T> T spawn(Location location, Class<T> type) { return type.cast(new EnderPearl()); }
}
