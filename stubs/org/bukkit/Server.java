//Stand-in for a Minecraft server, not a real one: it loads the plug-in as plugin.yml describes,
//then runs each line of standard input as a command of one player in one world.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, Command> commands = new HashMap<>();

    //Loads the plug-in that plugin.yml names, with the commands it declares, and enables it
    @SuppressWarnings("unchecked")
    public Server(File dataFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(dataFolder, commands);
        plugin.onEnable();
    }

    //Runs a typed line such as "/createHerd farm cow 3" as the player's command
    public void dispatch(Player player, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        for (Command command : commands.values()) {
            if (command.getName().equalsIgnoreCase(words[0])) {
                command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        player.sendMessage("Unknown command: " + words[0]);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins/HerdControl"));
        Player player = new Player(new World(), List.of(args));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.dispatch(player, line);
        }
    }
}
