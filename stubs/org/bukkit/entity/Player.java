//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final World world;

    public Player(World world, Collection<String> permissions) {
        super(permissions);
        this.world = world;
    }

    //A new location each time: the player stands at the world's origin
    public Location getLocation() {
        return new Location(world, 0);
    }
}
