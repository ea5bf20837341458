//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit;

public class Location {

    private final World world;
    private double x;

    public Location(World world, double x) {
        this.world = world;
        this.x = x;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }
}
