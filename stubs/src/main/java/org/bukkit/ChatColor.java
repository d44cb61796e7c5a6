// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {

    /**
     * Bukkit defines more colors.
     */
    BLACK('0'), DARK_BLUE('1'), BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), GOLD('6');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
