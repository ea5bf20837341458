//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.metadata.FixedMetadataValue;

public class Entity {

    private final EntityType type;
    private final Collection<? extends Entity> world; //The entities of its world, which it leaves when removed
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

    public Entity(EntityType type, Collection<? extends Entity> world) {
        this.type = type;
        this.world = world;
    }

    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public EntityType getType() {
        return type;
    }

    public void remove() {
        world.remove(this);
    }
}
