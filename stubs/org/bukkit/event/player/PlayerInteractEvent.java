// Stand-in: Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
	Player player;
	Action action;
	ItemStack item;
	Block block;
	boolean cancelled;
	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block block) { this.player = player; this.action = action; this.item = item; this.block = block; }
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public Block getClickedBlock() { return block; }
	public boolean isCancelled() { return cancelled; }
	/**
	 * Only stores a flag, whereas Bukkit's setCancelled denies both block use and item use.
	 */
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
