// Stand-in: Bukkit's EntityType.
package org.bukkit.entity;

public enum EntityType { PLAYER, LLAMA_SPIT, ENDER_CRYSTAL }
