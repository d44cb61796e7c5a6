// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {

    public final List<ItemStack> stacks = new ArrayList<>();

    public boolean contains(ItemStack stack) { return stacks.contains(stack); }
    /**
     * Appends unmerged, while Bukkit merges stacks.
     */
    public void addItem(ItemStack... items) { stacks.addAll(Arrays.asList(items)); }
}
