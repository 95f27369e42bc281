// Stand-in: Bukkit's Sound.
package org.bukkit;

public enum Sound { ENTITY_LLAMA_SPIT }
