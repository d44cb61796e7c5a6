// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private String displayName = "";

    public ItemStack(Material type) { this.type = type; }

    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public void setItemMeta(ItemMeta meta) { displayName = meta.getDisplayName(); }

    /**
     * Compares type and display name only, while Bukkit also compares amount and all item meta.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && ((ItemStack) o).type == type && ((ItemStack) o).displayName.equals(displayName);
    }

    @Override
    public int hashCode() { return Objects.hash(type, displayName); }
}
