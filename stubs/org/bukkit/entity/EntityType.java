//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.entity;

public enum EntityType {
    /**
     * Only five types, far fewer than Bukkit.
     */
    COW, PIG, SHEEP, CHICKEN, HORSE
}
