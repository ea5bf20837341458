//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit;

public enum ChatColor {
    RED('c'), GREEN('a'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    //The colour code that a server sends in chat
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
