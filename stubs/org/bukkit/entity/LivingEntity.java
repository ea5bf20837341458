//Stand-in for the Bukkit API: only what HerdControl calls.
package org.bukkit.entity;

import java.util.Collection;

public class LivingEntity extends Entity {

    public LivingEntity(EntityType type, Collection<LivingEntity> world) {
        super(type, world);
    }
}
