// Stand-in: Bukkit's FireworkEffect.
package org.bukkit;

public class FireworkEffect {
}
