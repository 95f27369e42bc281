// Stand-in: Bukkit's Material.
package org.bukkit;

public enum Material { AIR, EYE_OF_ENDER, ENDER_PORTAL_FRAME, FIREWORK, WRITTEN_BOOK, POTION, DIAMOND_SWORD }
