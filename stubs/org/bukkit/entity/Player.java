// Stand-in: Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	String name;
	public GameMode mode = GameMode.SURVIVAL;
	public boolean gliding;
	public List<String> permissions = new ArrayList<>();
	public PlayerInventory inventory = new PlayerInventory();
	public List<String> got = new ArrayList<>();
	public Player(String name, Location loc) { super(loc, EntityType.PLAYER); this.name = name; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }
	public GameMode getGameMode() { return mode; }
	public void setGameMode(GameMode mode) { this.mode = mode; }
	public boolean isGliding() { return gliding; }
	/**
	 * Ignores op status and permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Logs the sound name as a message rather than playing audio.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage(sound.name()); }
	public void sendMessage(String message) { got.add(message); System.out.println(name + ": " + message); }
}
