/*
 * Runs the two player commands this executor is bound to. spit launches a llama spit projectile
 * from the sender's face and records the shooter in the shared Main.spit map, keyed by entity id,
 * so the projectile-hit listener can name them. gamemode switches the sender between creative and
 * survival.
 */
package ru.Fennolor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A console sender on spit fails both name checks and gets false back.
		if (cmd.getName().equalsIgnoreCase("spit") && (sender instanceof Player)) {
			Player p = (Player)sender;
			// The start point is 0.8 blocks ahead of the eyes along the look direction, then 0.2
			// lower, so the spit appears just in front of the face.
			Location location = p.getEyeLocation()
					.toVector()
					.add(p.getLocation().getDirection().multiply(0.8))
					.toLocation(p.getWorld())
					.add(0D, -0.2D, 0D);
			Entity spitEntity = p.getWorld().spawnEntity(location, EntityType.LLAMA_SPIT);
			spitEntity.setVelocity(p.getEyeLocation().getDirection().multiply(1));
			Main.spit.put(spitEntity.getEntityId(), p.getDisplayName());
			p.playSound(p.getLocation(), Sound.ENTITY_LLAMA_SPIT, 1f, 0.85f);
			// Each player inside the 16-block box around the spitter hears the sound from the
			// spitter's position.
			for(Entity ent: p.getNearbyEntities(16, 16, 16))
				if(ent instanceof Player)
					((Player)ent).playSound(p.getLocation(), Sound.ENTITY_LLAMA_SPIT, 1f, 0.85f);
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("gamemode")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cДанная команда предназначена только для игроков.");
				return true;
			}
			Player p = (Player)sender;
			if(p.getGameMode() == GameMode.CREATIVE) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage("§aИгровой режим успешно изменён на §2§oвыживание§a.");
				return true;
			} else if (p.getGameMode() == GameMode.SURVIVAL) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage("§aИгровой режим успешно изменён на §2§oтворческий§a.");
				return true;
			} else {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage("§aИгровой режим успешно изменён на §2§oвыживание§a.");
				return true;
			}
		}
		return false;
	}

}
