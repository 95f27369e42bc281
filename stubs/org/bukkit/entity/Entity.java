// Stand-in: Bukkit's Entity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	static int ids;
	int id = ++ids;
	EntityType type;
	public Location loc;
	public Vector velocity;
	public Entity(Location loc, EntityType type) { this.loc = loc; this.type = type; loc.world.entities.add(this); }
	public int getEntityId() { return id; }
	public EntityType getType() { return type; }
	public Location getLocation() { return loc.copy(); }
	public World getWorld() { return loc.world; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public void remove() { loc.world.entities.remove(this); }

	/**
	 * Compares only entity positions, each axis within the given distance inclusive, rather than
	 * Bukkit's bounding boxes grown by those distances.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : loc.world.entities)
			if (e != this && Math.abs(e.loc.x - loc.x) <= x && Math.abs(e.loc.y - loc.y) <= y && Math.abs(e.loc.z - loc.z) <= z) near.add(e);
		return near;
	}
}
