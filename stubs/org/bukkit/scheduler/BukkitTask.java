// Stand-in: Bukkit's BukkitTask.
package org.bukkit.scheduler;

public class BukkitTask {
	public Runnable task;
	public boolean cancelled;
	public BukkitTask(Runnable task) { this.task = task; }
	/**
	 * Only sets the flag; nothing stops the task.
	 */
	public void cancel() { cancelled = true; }
}
