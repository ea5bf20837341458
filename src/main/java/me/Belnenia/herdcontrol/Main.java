/*
 * On enable, makes one Commands object the executor of the three command names held in its cmd1,
 * cmd2 and cmd3 fields.
 */
package me.Belnenia.herdcontrol;

import me.Belnenia.herdcontrol.commands.Commands;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        //One executor serves all three commands
        Commands commands = new Commands();
        getCommand(commands.cmd1).setExecutor(commands);
        getCommand(commands.cmd2).setExecutor(commands);
        getCommand(commands.cmd3).setExecutor(commands);
    }
}
