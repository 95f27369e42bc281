// Stand-in: Bukkit's PortalCreateEvent.
package org.bukkit.event.world;

public class PortalCreateEvent {
	boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
