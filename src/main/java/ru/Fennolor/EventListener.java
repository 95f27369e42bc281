/*
 * Blocks several actions through Bukkit event handlers. Portal creation is cancelled, damaged
 * ender crystals are deleted, and unreadable books and eye-of-ender use on portal frames are
 * stopped. Firework use while gliding is refused, and llama spit that hits a player reports the
 * shooter recorded by the spit command.
 */
package ru.Fennolor;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.meta.BookMeta;

public class EventListener implements Listener {

	@EventHandler
	public void onPortalCreate(PortalCreateEvent e) {
		e.setCancelled(true);
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onExplosion(EntityDamageEvent e) {
		// Damage that is already cancelled is left alone, so a crystal protected by another
		// listener is not removed.
		if (e.isCancelled()) {
			return;
		}

		if (e.getEntity().getType() == EntityType.ENDER_CRYSTAL) {
			// Cancelling the damage and removing the entity in the same step deletes the crystal
			// instead of letting the damage act on it.
			e.setCancelled(true);
			e.getEntity().remove();
		}
	}
	
	@SuppressWarnings("unused")
	@EventHandler(ignoreCancelled = false, priority = EventPriority.LOWEST)
	public void onUse(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getItem() != null && e.getItem().getItemMeta() instanceof BookMeta) {
				try {
					BookMeta bm = (BookMeta) e.getItem().getItemMeta();
					// Reading every page throws on a malformed book
					for(String s: bm.getPages()) {};
				} catch (Exception e1) {
					// The whole stack in the hand is zeroed, not just one book.
					e.getItem().setAmount(0);
					e.setCancelled(true);
				}
			}
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				Player p = e.getPlayer();
				// Either hand counts, whichever hand fired the event.
				if ((p.getInventory().getItemInMainHand().getType() == Material.EYE_OF_ENDER || p.getInventory().getItemInOffHand().getType() == Material.EYE_OF_ENDER) && e.getClickedBlock().getType() == Material.ENDER_PORTAL_FRAME) {
					p.sendMessage("§cPrzepraszamy, ta akcja nie jest tutaj dozwolona.");
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler(priority = EventPriority.LOW, ignoreCancelled = false)
	public void onInteractWithObject(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Holding a firework in either hand while gliding cancels the click, so the firework is
		// not used.
		if (p.isGliding()) {
			Material mainHand = e.getPlayer().getInventory().getItemInMainHand().getType();
			Material offHand = e.getPlayer().getInventory().getItemInOffHand().getType();
			if (mainHand == Material.FIREWORK || offHand == Material.FIREWORK) {
				p.sendMessage("§cВы не можете сейчас использовать салют.");
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent e) {
		if(e.getEntity().getType() == EntityType.LLAMA_SPIT && e.getHitEntity() != null && e.getHitEntity() instanceof Player) {
			// The entry is removed once it is read. A spit with no recorded entry shows the
			// fallback name.
			String who = (Main.spit.get(e.getEntity().getEntityId()) != null) ? Main.spit.remove(e.getEntity().getEntityId()) : "§cНеизвестный";
			Player v = (Player)e.getHitEntity();
			v.sendMessage(who + "§6 плюнул(а) тебе в лицо!");
			// A 0.1 hit is one twentieth of a heart.
			v.damage(0.1);
		}
	}
}
