// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private File dataFolder;
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
        config = new FileConfiguration(new File(dataFolder, "config.yml"));
    }

    public File getDataFolder() { return dataFolder; }
    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        try {
            getConfig().save();
        } catch (IOException e) {
            getLogger().log(Level.SEVERE, "Could not save config.yml", e);
        }
    }

    public Server getServer() { return Bukkit.getServer(); }

    /**
     * Builds a fresh anonymous logger writing to System.err on every call, while Bukkit returns
     * one logger per plugin.
     */
    public Logger getLogger() {
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new ConsoleHandler());
        return logger;
    }
}
