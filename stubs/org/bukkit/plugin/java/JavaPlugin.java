//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();

    private Map<String, Command> commands;
    private File configFile;
    private Map<String, Object> config = new LinkedHashMap<>();

    /**
     * A class that was never loaded gives null here, whereas Bukkit throws; loading the same class
     * again replaces the earlier instance.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    //Called by the server when it loads the plug-in, before onEnable()
    public void init(File dataFolder, Map<String, Command> commands) throws IOException {
        plugins.put(getClass(), this);
        this.commands = commands;
        configFile = new File(dataFolder, "config.yml");
        if (configFile.exists()) {
            config = new Yaml().load(Files.readString(configFile.toPath()));
        }
    }

    /**
     * Each call wraps the same map, and unlike Bukkit, no default config.yml from the jar is
     * merged in.
     */
    public ConfigurationSection getConfig() {
        return new ConfigurationSection(config);
    }

    /**
     * A failed write throws UncheckedIOException here, whereas Bukkit logs the error and returns.
     */
    public void saveConfig() {
        try {
            Files.createDirectories(configFile.getParentFile().toPath());
            Files.writeString(configFile.toPath(), new Yaml().dump(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }
}
