// Stand-in: Bukkit's FireworkMeta.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
	public List<FireworkEffect> effects = new ArrayList<>();
	/**
	 * Returns the live list, not Bukkit's unmodifiable copy.
	 */
	public List<FireworkEffect> getEffects() { return effects; }
}
