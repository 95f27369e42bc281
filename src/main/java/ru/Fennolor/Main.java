/*
 * Entry point of the plugin. It wires up the listener and command executors, holds the spit map
 * that the spit command writes and the hit listener reads, and runs a repeating sweep over online
 * players. The sweep deletes items carrying attribute modifiers, oversized potions and crowded
 * fireworks. It also strips unbreakable and binding curse from enchanted items, and pushes players
 * who lack the touchy permission away from those who have it. The scheduled task is stored so that
 * onDisable can cancel it.
 */
package ru.Fennolor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.util.Vector;

import ru.michel_0.nbtapi.AttributeModifier;
import ru.michel_0.nbtapi.ItemAttributes;

public class Main extends JavaPlugin {
	
	 public static Main inst;
	 BukkitTask task;
	 /**
	  * Maps a spit projectile's entity id to the shooter's display name. The spit command adds
	  * entries, and they are removed when the spit hits a player.
	  */
	 public static Map<Integer, String> spit = new HashMap<>();
	
	@Override
	public void onEnable() {
		getLogger().info("Loading plugin...");
		// inst must be set before the sweep starts, because the task logs through it.
		inst = this;
		Bukkit.getServer().getPluginManager().registerEvents(new EventListener(), this);
		getCommand("gamemode").setExecutor(new CommandHandler());
		getCommand("spit").setExecutor(new CommandHandler());
		scan();
		getLogger().info("Creative has been Enabled.");
	}
	
	@Override
	public void onDisable() {
		if(task != null) task.cancel();
		getLogger().info("Creative has been Disabled.");
	}
	
	private void scan() {
		// Synchronous timer: the first run comes after 5 ticks, then it repeats every 5 ticks, a
		// quarter second at 20 ticks per second.
		task = Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {
					for(ItemStack item: p.getInventory().getContents()) {
						if (item != null) {
							boolean needToRemove = false;
							ItemAttributes itemAttributeModifiers = new ItemAttributes();
							// Any modifier read from the stack marks the item for removal and logs
							// one line per modifier.
							if (itemAttributeModifiers.getFromStack(item)) {	
								for (AttributeModifier modifier : itemAttributeModifiers.getModifiers()) {
									inst.getLogger().info("Player " + p.getName() + " tried to use restricted item: " + item.getType().name() + ", " + modifier.getName() + ":" + modifier.getAmount());
									needToRemove = true;		
								}
							}
							if (!item.getEnchantments().isEmpty()) {
								ItemMeta meta = item.getItemMeta();
								
								if(meta.isUnbreakable())
									meta.setUnbreakable(false);					
								
								// The meta is written back here so that the unbreakable change
								// sticks even when no curse is removed below.
								item.setItemMeta(meta);
								
								for(Map.Entry<Enchantment, Integer> ench: item.getEnchantments().entrySet()) {
									// Levels above 10 are only logged, not removed.
									if (ench.getValue() > 10) {
										inst.getLogger().info("Player " + p.getDisplayName() + " tried to use illegal enchantment level: " + meta.getEnchants());
									}
									if (ench.getKey().getName().equals("BINDING_CURSE")) {
										meta.removeEnchant(ench.getKey());
										item.setItemMeta(meta);
									}
								}							
							}
							if (item.hasItemMeta()) {
								if (item.getItemMeta() instanceof PotionMeta) {
									List <PotionEffect> effects = ((PotionMeta)item.getItemMeta()).getCustomEffects();
									// Example: a potion with two effects, one lasting 1200 ticks,
									// is removed because 1200 > 900. A potion with four custom
									// effects is removed regardless of their values.
									if (effects.size() <= 3) {
										for (PotionEffect pe: effects) {
											if (pe.getDuration() > 900 || pe.getAmplifier() > 3) {
												needToRemove = true;
												break;
											}
										}
									} else {
										needToRemove = true;
									}
								}
								if (item.getItemMeta() instanceof FireworkMeta){
									if(((FireworkMeta)item.getItemMeta()).getEffects().size() > 5) {
										needToRemove = true;
										p.sendMessage("§cФейерверк удалён из-за слишком большого количества эффектов.");
										inst.getLogger().info("Player " + p.getDisplayName() + " tried to use firework: " + Arrays.deepToString(((FireworkMeta)item.getItemMeta()).getEffects().toArray()));
									}
								}
							}
							if (needToRemove) {
								item.setAmount(0);
							}
						}
					}
					if (p.hasPermission("Creative.touchy")) {
						for(Entity ent: p.getNearbyEntities(1.5, 2, 1.5)) {
							if(ent instanceof LivingEntity && ent instanceof Player && !((Player)ent).hasPermission("Creative.touchy")) {
								Vector pos = p.getLocation().toVector();
								// The push points from the holder to the other player, with 0.4
								// added upward. For a player one block east this gives (1, 0.4,
								// 0), which is normalized and halved to about (0.46, 0.19, 0).
								Vector velocity = ent.getLocation().toVector().subtract(pos);
								velocity.setY(velocity.getY() + 0.4D);
								ent.setVelocity(velocity.normalize().multiply(0.5D));
							}
						}
					}
				}
			}
		
		}, 5L, 5L);		
	}
}
