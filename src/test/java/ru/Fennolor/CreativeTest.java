/*
 * Checks the plugin's commands, event handlers and timer task on a fresh fake server built before
 * each test. Alice sits at x 0 and Bob at x 1, because each new player is placed at x equal to the
 * number of players already there. The asserts fix the expected replies, which events get
 * cancelled, and what each tick does to items and nearby players.
 */
package ru.Fennolor;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class CreativeTest {
	Bukkit b;
	Player alice, bob;
	ItemStack[] inv;

	@BeforeEach
	void start() throws Exception {
		b = Bukkit.start();
		alice = b.player("Alice");
		bob = b.player("Bob");
		inv = alice.inventory.contents;
	}

	/**
	 * Alice is always the clicker; the method returns true if any handler cancelled the click.
	 */
	boolean click(Action action, ItemStack item, Block block) throws Exception {
		return b.callEvent(new PlayerInteractEvent(alice, action, item, block)).isCancelled();
	}

	@Test
	void gamemode() {
		for (GameMode mode : GameMode.values()) {
			alice.mode = mode;
			b.dispatch(alice, "gamemode");
			// SURVIVAL flips to CREATIVE, and every other mode flips back to SURVIVAL.
			assertEquals(mode == GameMode.SURVIVAL ? GameMode.CREATIVE : GameMode.SURVIVAL, alice.mode);
		}
		StringBuilder console = new StringBuilder();
		// A sender that is not a Player, here a method reference collecting text, must get a reply
		// starting with §c.
		b.dispatch(console::append, "gamemode");
		assertTrue(console.toString().startsWith("§c"));
	}

	@Test
	void spit() throws Exception {
		// Far joins third at x 2 and is moved to x 17, beyond the spit's reach.
		b.player("Far").loc.x = 17;
		b.dispatch(alice, "spit");
		// Index 3, because Alice, Bob and Far were added to the entity list first.
		Entity spit = b.world.entities.get(3);
		// Eye height is 64 + 1.62 = 65.62, so the spit starts 0.2 lower and 0.8 along the default
		// facing (0, 0, 1).
		assertEquals(65.42, spit.loc.y, 1e-9);
		assertEquals(0.8, spit.loc.z, 1e-9);
		assertTrue(b.player("Far").got.isEmpty() && alice.got.size() == 1);
		b.callEvent(new ProjectileHitEvent(spit, bob));
		b.callEvent(new ProjectileHitEvent(b.world.spawnEntity(alice.loc, EntityType.LLAMA_SPIT), bob));
		// The second spit never went through the command, so no shooter is known and the fallback
		// name is shown.
		assertEquals("[ENTITY_LLAMA_SPIT, Alice§6 плюнул(а) тебе в лицо!, §cНеизвестный§6 плюнул(а) тебе в лицо!]", bob.got.toString());
		// Two hits take health from 20 to 19.8.
		assertEquals(19.8, bob.health, 1e-9);
	}

	@Test
	void events() throws Exception {
		Entity crystal = b.world.spawnEntity(alice.loc, EntityType.ENDER_CRYSTAL);
		assertTrue(b.callEvent(new PortalCreateEvent()).isCancelled() && b.callEvent(new EntityDamageEvent(crystal)).isCancelled());
		// The crystal must also be gone from the world, while damage to a player passes.
		assertFalse(b.world.entities.contains(crystal) || b.callEvent(new EntityDamageEvent(bob)).isCancelled());
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
		book.meta = new BookMeta("{\"text\":\"a\"}", "{\"text\":");
		// A book whose second page is cut-off JSON must be blocked and its stack emptied.
		assertTrue(click(Action.RIGHT_CLICK_AIR, book, null));
		assertEquals(0, book.amount);
		// Slot 40 is the off hand; these clicks pass no item, so the outcome depends only on the
		// inventory.
		inv[40] = new ItemStack(Material.EYE_OF_ENDER);
		assertTrue(click(Action.RIGHT_CLICK_BLOCK, null, new Block(Material.ENDER_PORTAL_FRAME)));
		inv[40] = new ItemStack(Material.FIREWORK);
		// A firework in the off hand passes on foot but is blocked while gliding.
		assertFalse(click(Action.RIGHT_CLICK_AIR, null, null));
		alice.gliding = true;
		assertTrue(click(Action.RIGHT_CLICK_AIR, null, null));
	}

	@Test
	void timer() {
		(inv[0] = new ItemStack(Material.DIAMOND_SWORD)).nbt.putAll(new Yaml().load("{AttributeModifiers: [{Name: damage, Amount: 100}]}"));
		// This sword must survive but lose unbreakable and the binding curse, keeping DURABILITY
		// 3.
		ItemMeta sword = (inv[1] = new ItemStack(Material.DIAMOND_SWORD)).meta = new ItemMeta();
		sword.unbreakable = true;
		sword.enchants.put(Enchantment.BINDING_CURSE, 1);
		sword.enchants.put(Enchantment.DURABILITY, 3);
		PotionMeta potion = new PotionMeta();
		potion.effects.add(new PotionEffect(901, 0));
		(inv[2] = new ItemStack(Material.POTION)).meta = potion;
		FireworkMeta firework = new FireworkMeta();
		for (int i = 0; i < 6; i++) firework.effects.add(new FireworkEffect());
		(inv[3] = new ItemStack(Material.FIREWORK)).meta = firework;
		b.tick();
		assertArrayEquals(new int[] {0, 1, 0, 0}, new int[] {inv[0].amount, inv[1].amount, inv[2].amount, inv[3].amount});
		assertFalse(sword.unbreakable);
		assertEquals("{DURABILITY=3}", sword.enchants.toString());
		// With this permission, the next tick pushes Bob, 1 block from Alice, with the checked
		// velocity.
		alice.permissions.add("Creative.touchy");
		b.tick();
		assertEquals(0.464, bob.velocity.x, 0.001);
		assertEquals(0.186, bob.velocity.y, 0.001);
		// After onDisable, a tick must leave Bob's velocity untouched.
		Main.inst.onDisable();
		bob.velocity = null;
		b.tick();
		assertNull(bob.velocity);
	}
}
