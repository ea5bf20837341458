//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {

    public FixedMetadataValue(JavaPlugin plugin, Object value) {
    }
}
