//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.command;

import java.util.Collection;

public class CommandSender {

    private final Collection<String> permissions;

    public CommandSender(Collection<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Only listed names count, unlike Bukkit's defaults and ops.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
