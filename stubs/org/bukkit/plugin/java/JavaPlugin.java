// Stand-in: Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;

public class JavaPlugin {
	public String name;
	public Map<String, Command> commands = new HashMap<>();
	public void onEnable() {}
	public void onDisable() {}
	/**
	 * A plain logger named after the plugin, not Bukkit's prefixing PluginLogger.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }
	public Command getCommand(String name) { return commands.get(name); }
}
