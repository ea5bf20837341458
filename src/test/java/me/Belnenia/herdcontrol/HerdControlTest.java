/*
 * Drives the plug-in through the stub server: each test types command lines as a player holding
 * one permission, then checks the captured chat messages, the tagged mobs in the world, and the
 * config read back after a restart. The world and message list belong to the test instance, so
 * they survive restarts, while the plug-in and its config are rebuilt from the temporary data
 * folder.
 */
package me.Belnenia.herdcontrol;

import static org.bukkit.ChatColor.BOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.entity.EntityType.COW;
import static org.bukkit.entity.EntityType.PIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HerdControlTest {

    /**
     * A fresh folder for each test, so a saved config.yml never leaks from one test into another.
     */
    @TempDir
    File dataFolder;

    private final World world = new World();
    private final List<String> messages = new ArrayList<>();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(dataFolder);
    }

    //Config as the plug-in reads it back from config.yml after a restart
    private ConfigurationSection restart() throws Exception {
        // A new Server builds a new plug-in that reads config.yml and replaces the old one in
        // getPlugin, so the result shows only what was saved.
        start();
        return Main.getPlugin(Main.class).getConfig();
    }

    private void type(String permission, String... lines) {
        // Each player holds only the given permission and records messages instead of printing
        // them.
        Player player = new Player(world, List.of(permission)) {
            @Override
            public void sendMessage(String message) {
                messages.add(message);
            }
        };
        for (String line : lines) {
            server.dispatch(player, line);
        }
    }

    private long mobs(String herd, EntityType type) {
        // Herd membership is the scoreboard tag equal to the herd name.
        return world.getLivingEntities().stream().filter(e -> e.getScoreboardTags().contains(herd) && e.getType() == type).count();
    }

    @Test
    void createHerdSpawnsTaggedMobsAndCountsThem() throws Exception {
        type("herdControl.use", "/createHerd farm cow", "/createHerd farm pig 2");
        assertEquals(List.of(GREEN + "Successfuly added cow to the farm herd!", GREEN + "Successfuly added 2pig to the farm herd!"), messages);
        assertEquals(1, mobs("farm", COW));
        assertEquals(2, mobs("farm", PIG));
        // Amount counts the whole herd: one cow plus two pigs gives 3.
        assertEquals(3, restart().getInt("Herds.farm.Amount"));
    }

    @Test
    void removeHerdRemovesOneTypeOrAll() throws Exception {
        type("herdControl.use", "/createHerd farm cow 2", "/createHerd farm pig 3", "/createHerd zoo pig", "/removeHerd farm pig");
        assertEquals(List.of(2L, 0L, 1L), List.of(mobs("farm", COW), mobs("farm", PIG), mobs("zoo", PIG)));
        // Removing the 3 farm pigs leaves Amount at 5 - 3 = 2, and the zoo pig stays because its
        // tag differs.
        assertEquals(2, restart().getInt("Herds.farm.Amount"));

        type("herdControl.use", "/removeHerd farm");
        assertEquals(List.of(0L, 1L), List.of(mobs("farm", COW), mobs("zoo", PIG)));
        assertNull(restart().getConfigurationSection("Herds.farm"));
    }

    @Test
    void listHerdsSendsALinePerHerdAfterARestart() throws Exception {
        type("herdControl.use", "/createHerd farm cow 3", "/createHerd zoo pig");
        restart();
        // Cleared so that only the list output is compared.
        messages.clear();
        type("herdControl.list", "/listHerds");
        assertEquals(List.of(BOLD + "List farm contains 3 entities.", BOLD + "List zoo contains 1 entities."), messages);
    }

    @Test
    void wrongCommandsChangeNothing() throws Exception {
        type("herdControl.list", "/createHerd farm cow");
        assertEquals(RED + "You do not have correct permissions for this command!", messages.get(0));
        messages.clear();

        type("herdControl.use", "/createHerd farm horse_cart", "/createHerd farm cow many", "/removeHerd");
        // The bare removeHerd gets the usage line, which the stub command sends when the executor
        // returns false.
        assertEquals(List.of(RED + "Invalid mob or improper argument format", RED + "Improper argument format", "/removeHerd {herdName} [mobType]"), messages);
        assertTrue(world.getLivingEntities().isEmpty());
        assertNull(restart().getConfigurationSection("Herds"));
    }
}
