// Stand-in: Bukkit's Enchantment.
package org.bukkit.enchantments;

public enum Enchantment {
	BINDING_CURSE, DURABILITY;
	public String getName() { return name(); }
}
