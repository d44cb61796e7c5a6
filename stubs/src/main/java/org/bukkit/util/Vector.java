// Bukkit API stand-in.
package org.bukkit.util;

import java.util.Locale;

public class Vector {

    private final double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns a new vector, while Bukkit's multiply scales this one in place.
     */
    public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }

    @Override
    public String toString() { return String.format(Locale.ROOT, "(%.1f, %.1f, %.1f)", x, y, z); }
}
