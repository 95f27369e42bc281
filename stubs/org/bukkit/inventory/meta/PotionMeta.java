// Stand-in: Bukkit's PotionMeta.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
	public List<PotionEffect> effects = new ArrayList<>();
	/**
	 * Returns the live list, not Bukkit's unmodifiable copy.
	 */
	public List<PotionEffect> getCustomEffects() { return effects; }
}
