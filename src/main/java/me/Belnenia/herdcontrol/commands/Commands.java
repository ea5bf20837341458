/*
 * Handles three player-only commands that spawn, remove and list groups of mobs marked with a
 * shared scoreboard tag. createHerd spawns mobs five blocks along negative X from the player, tags
 * each one with the herd name and adds the spawned count to "Herds.<name>.Amount" in the plugin
 * config. removeHerd deletes tagged living entities in the player's world and then deletes or
 * lowers that config entry. listHerds prints each herd's stored amount. The config is saved after
 * every change, so the counts persist alongside the tags.
 */
package me.Belnenia.herdcontrol.commands;

import java.util.List;

import me.Belnenia.herdcontrol.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Commands implements Listener, CommandExecutor {

    /**
     * These three names are matched case-insensitively against Command.getName() in onCommand, so
     * changing one changes which command triggers that branch.
     */
    public String cmd1 = "createHerd";
    public String cmd2 = "removeHerd";
    public String cmd3 = "listHerds";

    /**
     * Returns true once a recognised form is handled; Bukkit shows the command's usage text on
     * false. False is returned for console senders, for unmatched argument counts, and also after
     * the no-permission messages, since those branches fall through to the end.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {

        // Each branch below casts sender to Player, which is only valid because of this check.
        if(sender instanceof Player){
            if(cmd.getName().equalsIgnoreCase(cmd1)){
                Player player = (Player) sender;
                if(player.hasPermission("herdControl.use")) {
                    //Variables
                    Location loc = player.getLocation(); //player's location while executing command
                    // Fetches the running instance of the plugin class, whose config holds the
                    // herd counts.
                    Main plugin = Main.getPlugin(Main.class); //Main plugin. Can get config and information.

                    //Spawns mobs at different location so that player does not get crushed if multiple mobs spawns
                    loc.setX(loc.getX() - 5);

                    // For example, "/createHerd farm cow" spawns one COW tagged "farm".
                    if (args.length == 2) { //Command /createHerd {herdName} {mobType}
                        try{
                            Entity mob;
                            try {
                                // EntityType.valueOf throws IllegalArgumentException for a name
                                // that is not an enum constant, and that case is caught before
                                // anything is tagged or counted.
                                mob = loc.getWorld().spawnEntity(loc, EntityType.valueOf(args[1].toUpperCase()));
                            } catch (IllegalArgumentException e){
                                player.sendMessage("" + ChatColor.RED +  "Invalid mob or improper argument format");
                                return true;
                            }
                            mob.addScoreboardTag(args[0]); //Saved with the mob, so it outlives restarts and chunk unloads

                            //Message sent to player upon mobs spawnage.
                            player.sendMessage("" + ChatColor.GREEN + "Successfuly added " + args[1] + " to the " + args[0] + " herd!");

                            //Maintaining snitch count in configuration
                            plugin.getConfig().set("Herds." + args[0] + ".Amount", plugin.getConfig().getInt("Herds." + args[0] + ".Amount") + 1);
                            // getInt returns 0 for a missing key, so the first cow in "farm" moves
                            // Herds.farm.Amount from 0 to 1.
                            plugin.saveConfig();
                            return true;

                        } catch (IllegalArgumentException e){
                            player.sendMessage("" + ChatColor.RED + "Improper argument format");
                            return true;
                        }

                    } else if (args.length == 3){ //Command /createHerd {herdName} {mobType} {mobAmount}

                        try{

                            for (int i = 0; i < Integer.parseInt(args[2]); i++) {

                                Entity mob;
                                try {
                                    // An invalid type fails on the first iteration, before any mob
                                    // exists, so the config is left untouched.
                                    mob = loc.getWorld().spawnEntity(loc, EntityType.valueOf(args[1].toUpperCase()));
                                } catch (IllegalArgumentException e){
                                    player.sendMessage("" + ChatColor.RED + "Invalid mob or improper argument format");
                                    return true;
                                }
                                mob.addScoreboardTag(args[0]);

                            }

                            //Message sent to player on successful command response.
                            player.sendMessage("" + ChatColor.GREEN + "Successfuly added " + args[2] + args[1] + " to the " + args[0] + " herd!");

                            //Modifying configuration data
                            plugin.getConfig().set("Herds." + args[0] + ".Amount", plugin.getConfig().getInt("Herds." + args[0] + ".Amount") + Integer.parseInt(args[2]));

                            // For example, "/createHerd farm pig 3" adds 3 to Herds.farm.Amount.
                            plugin.saveConfig();
                            return true;

                        } catch (IllegalArgumentException e) {
                            player.sendMessage("" + ChatColor.RED + "Improper argument format");
                            return true;

                        }
                    }
                } else { //Returns if player does not have the correct permissions
                    player.sendMessage("" + ChatColor.RED + "You do not have correct permissions for this command!");
                }
            }
            if(cmd.getName().equalsIgnoreCase(cmd2)){ //removeHerd command
                Player player = (Player) sender;
                if(player.hasPermission("herdControl.use")) {
                    //Variables
                    Location loc = player.getLocation();
                    Main plugin = Main.getPlugin(Main.class);

                    // In this branch loc is only used for getWorld(), so the shift has no effect
                    // on which entities are found.
                    loc.setX(loc.getX() - 5);

                    if (args.length == 1) { //Command /removeHerd {herdName}
                        try{

                            List<LivingEntity> mobs;
                            try {
                                // Only living entities in the player's current world are scanned,
                                // so tagged mobs in other worlds stay and their count is still
                                // dropped below.
                                mobs = loc.getWorld().getLivingEntities();
                            } catch (IllegalArgumentException e){
                                player.sendMessage("" + ChatColor.RED +  "Invalid mob or improper argument format");
                                return true;
                            }
                            for (Entity e : mobs) {
                                if (e.getScoreboardTags().contains(args[0])) { //Checks if the snitch has the herd tag to remove
                                    e.remove(); //removes snitch

                                }
                            }
                            // Setting the whole herd section to null deletes it, so listHerds no
                            // longer shows this herd.
                            plugin.getConfig().set("Herds." + args[0], null);
                            plugin.saveConfig();
                            player.sendMessage("" + ChatColor.GREEN + "Successfuly removed all entities in the " + args[0] + " herd");
                            return true;

                        } catch (IllegalArgumentException e){
                            player.sendMessage("" + ChatColor.RED + "Improper argument format");
                            return true;
                        }

                    } else if (args.length == 2){ //Command /removeHerd {herdName} {mobType}

                        try{
                            List<LivingEntity> mobs;
                            try {
                                mobs = loc.getWorld().getLivingEntities();
                            } catch (IllegalArgumentException e){
                                player.sendMessage("" + ChatColor.RED +  "Invalid mob or improper argument format");
                                return true;
                            }

                            //Removing snitches of the given type from the world
                            int num = 0;
                            for (Entity e : mobs) {
                                if (e.getScoreboardTags().contains(args[0]) && e.getType().equals(EntityType.valueOf(args[1].toUpperCase()))) {
                                    e.remove();
                                    num++;

                                }
                            }

                            //Maintaining the amount of the specific snitch types in the config.
                            plugin.getConfig().set("Herds." + args[0] + ".Amount", plugin.getConfig().getInt("Herds." + args[0] + ".Amount") - num);
                            // For example, an Amount of 5 with 2 matching entities removed leaves
                            // 3.
                            plugin.saveConfig();
                            player.sendMessage("" + ChatColor.GREEN + "Successfuly removed all " + args[1] + " entities in the " + args[0] + " herd");
                            return true;

                        } catch (IllegalArgumentException e){
                            player.sendMessage("" + ChatColor.RED + "Improper argument format");
                            return true;
                        }

                    }
                } else {

                    player.sendMessage("" + ChatColor.RED + "You do not have the correct permissions for this command!");

                }
            }
            if(cmd.getName().equalsIgnoreCase(cmd3)){ //Gets a list of different herds created via the plugin.
                //Variables
                Main plugin = Main.getPlugin(Main.class);
                Player player = (Player) sender;
                // Listing uses its own permission, separate from the herdControl.use permission
                // needed to create or remove herds.
                if(player.hasPermission("herdControl.list")) {
                    //Retrieving variables in list
                    ConfigurationSection sec = plugin.getConfig().getConfigurationSection("Herds");
                    if (sec != null) { //No herds section exists until a herd is created
                        // getKeys(false) yields only the direct children of Herds, which are the
                        // herd names.
                        for (String e : sec.getKeys(false)) {
                            // An entry without an Amount key prints 0.
                            player.sendMessage(ChatColor.BOLD + "List " + e + " contains " + plugin.getConfig().getInt("Herds." + e + ".Amount") + " entities.");

                        }
                    }
                    return true;

                }else {

                    player.sendMessage("" + ChatColor.RED + "You do not have the correct permissions for this command!");

                }
            }
        }
        // This is also reached when none of the three command names match.
        return false;
    }
}
