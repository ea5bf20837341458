//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.event;

public interface Listener {
}
