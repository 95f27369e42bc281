// Stand-in: Bukkit's PlayerInventory; slot 40 is the off hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack[] contents = new ItemStack[41];
	/**
	 * Returns the backing array itself, unlike Bukkit's copy.
	 */
	public ItemStack[] getContents() { return contents; }
	public ItemStack getItemInMainHand() { return hand(0); }
	public ItemStack getItemInOffHand() { return hand(40); }
	ItemStack hand(int slot) { return contents[slot] != null ? contents[slot] : new ItemStack(Material.AIR); }
}
