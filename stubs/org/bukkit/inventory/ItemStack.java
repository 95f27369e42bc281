// Stand-in: Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	public int amount = 1;
	public ItemMeta meta;
	public Map<String, Object> nbt = new HashMap<>();
	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Returns the stored meta itself or null, while Bukkit returns a copy and creates meta when
	 * none is set.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public Map<Enchantment, Integer> getEnchantments() { return meta == null ? new HashMap<>() : new HashMap<>(meta.getEnchants()); }
}
