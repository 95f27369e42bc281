// Stand-in: Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	public World world;
	public double x, y, z;
	public Vector dir = new Vector(0, 0, 1);
	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public Vector toVector() { return new Vector(x, y, z); }
	/**
	 * Copies dir; Bukkit derives direction from yaw and pitch.
	 */
	public Vector getDirection() { return new Vector(dir.x, dir.y, dir.z); }
	public Location copy() { Location l = new Location(world, x, y, z); l.dir = getDirection(); return l; }
}
