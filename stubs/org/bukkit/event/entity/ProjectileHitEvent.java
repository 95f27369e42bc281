// Stand-in: Bukkit's ProjectileHitEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ProjectileHitEvent {
	Entity entity, hit;
	public ProjectileHitEvent(Entity entity, Entity hit) { this.entity = entity; this.hit = hit; }
	public Entity getEntity() { return entity; }
	public Entity getHitEntity() { return hit; }
}
