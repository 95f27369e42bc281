// Stand-in: Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	public boolean unbreakable;
	public Map<Enchantment, Integer> enchants = new HashMap<>();
	public boolean isUnbreakable() { return unbreakable; }
	public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
	public Map<Enchantment, Integer> getEnchants() { return enchants; }
	/**
	 * Void here; Bukkit returns whether it removed one.
	 */
	public void removeEnchant(Enchantment ench) { enchants.remove(ench); }
}
