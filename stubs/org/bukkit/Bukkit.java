// Stand-in: the Bukkit server; main is its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server;
	public World world = new World();
	public Map<String, Player> players = new LinkedHashMap<>();
	public JavaPlugin plugin;
	Map<Method, Listener> handlers = new LinkedHashMap<>();
	List<BukkitTask> tasks = new ArrayList<>();

	public static Bukkit start() throws Exception {
		server = new Bukkit();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		p.name = (String) yml.get("name");
		for (String c : ((Map<String, ?>) yml.get("commands")).keySet()) p.commands.put(c, new Command(c));
		p.onEnable();
		return server;
	}

	public static Bukkit getServer() { return server; }
	public static Bukkit getScheduler() { return server; }
	public static Iterable<Player> getOnlinePlayers() { return server.players.values(); }
	public Bukkit getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}

	/**
	 * Unlike Bukkit's callEvent, which returns nothing, this returns the event; handlers run in
	 * priority order and ignoreCancelled is never checked.
	 */
	public <T> T callEvent(T event) throws ReflectiveOperationException {
		for (EventPriority priority : EventPriority.values())
			for (Method m : handlers.keySet())
				if (m.getAnnotation(EventHandler.class).priority() == priority && m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
		return event;
	}

	/**
	 * Delay and period are ignored: each tick() runs every uncancelled task once, unlike Bukkit's
	 * tick-based scheduling.
	 */
	public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		BukkitTask t = new BukkitTask(task);
		tasks.add(t);
		return t;
	}

	public void tick() {
		for (BukkitTask t : tasks) if (!t.cancelled) t.task.run();
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world, players.size(), 64, 0)));
	}

	public void dispatch(CommandSender sender, String label) {
		Command c = plugin.getCommand(label);
		if (c != null && !c.executor.onCommand(sender, c, label, new String[0])) sender.sendMessage("/" + label);
	}

	public static void main(String[] args) throws Exception {
		Bukkit b = start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ", 2);
			if (w[0].equals("tick")) b.tick();
			else if (w.length > 1) b.dispatch(b.player(w[0]), w[1]);
		}
		b.plugin.onDisable();
	}
}
