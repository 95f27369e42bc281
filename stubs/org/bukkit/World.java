// Stand-in: Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	public List<Entity> entities = new ArrayList<>();
	/**
	 * Returns a plain Entity whatever the type, unlike Bukkit's type-specific entities.
	 */
	public Entity spawnEntity(Location location, EntityType type) { return new Entity(location, type); }
}
