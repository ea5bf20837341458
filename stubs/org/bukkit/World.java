//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

    private final List<LivingEntity> entities = new ArrayList<>();

    /**
     * The location is ignored here, unlike Bukkit.
     */
    public Entity spawnEntity(Location location, EntityType type) {
        LivingEntity entity = new LivingEntity(type, entities);
        entities.add(entity);
        return entity;
    }

    //A copy, so that callers may remove entities while they go through it
    public List<LivingEntity> getLivingEntities() {
        return new ArrayList<>(entities);
    }
}
