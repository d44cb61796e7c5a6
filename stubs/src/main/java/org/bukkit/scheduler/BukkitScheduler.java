// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private long now;
    private int lastId;
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.put(task, now + delay);
        return ++lastId;
    }

    /**
     * Time advances only here, never on its own as on a Bukkit server.
     */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            now++;
            for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet())) {
                if (task.getValue() <= now) {
                    tasks.remove(task.getKey());
                    task.getKey().run();
                }
            }
        }
    }
}
