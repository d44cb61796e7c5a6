// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Reads only name, main and commands from plugin.yml, while Bukkit also uses aliases,
     * dependencies and permissions.
     */
    public void load(ClassLoader loader, File folder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.setDataFolder(new File(folder, name));
        plugins.put(name, plugin);
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) command, plugin);
        }
        plugin.onEnable();
    }

    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void dispatch(CommandSender sender, String label, String[] args) {
        for (Map.Entry<String, JavaPlugin> command : commands.entrySet()) {
            if (command.getKey().equalsIgnoreCase(label)) {
                command.getValue().onCommand(sender, new Command(command.getKey()), label, args);
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
