// Stand-in: Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
	int duration, amplifier;
	/**
	 * No effect type, unlike Bukkit.
	 */
	public PotionEffect(int duration, int amplifier) { this.duration = duration; this.amplifier = amplifier; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
}
