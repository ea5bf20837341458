//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Entity {

    private final EntityType type;
    private final Collection<? extends Entity> world; //The entities of its world, which it leaves when removed
    private final Set<String> tags = new HashSet<>();

    public Entity(EntityType type, Collection<? extends Entity> world) {
        this.type = type;
        this.world = world;
    }

    /**
     * No limit here; Bukkit refuses tags past 1024.
     */
    public boolean addScoreboardTag(String tag) {
        return tags.add(tag);
    }

    public Set<String> getScoreboardTags() {
        return tags;
    }

    public EntityType getType() {
        return type;
    }

    public void remove() {
        world.remove(this);
    }
}
