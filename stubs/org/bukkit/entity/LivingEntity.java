// Stand-in: Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	public double health = 20;
	public LivingEntity(Location loc, EntityType type) { super(loc, type); }
	/**
	 * No damage event; health may go negative.
	 */
	public void damage(double amount) { health -= amount; }
}
