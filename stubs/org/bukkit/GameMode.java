// Stand-in: Bukkit's GameMode.
package org.bukkit;

/**
 * No SPECTATOR here.
 */
public enum GameMode { SURVIVAL, CREATIVE, ADVENTURE }
