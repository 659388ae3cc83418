// Stand-in for Bukkit's BukkitScheduler: runs a task once its delay in ticks has passed.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> due = new LinkedHashMap<>();
	private long tick;

	/**
	 * Returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		due.put(task, tick + delay);
	}

	// the server's next tick
	public void tick() {
		tick++;
		for (Runnable task : new ArrayList<>(due.keySet())) {
			if (due.get(task) <= tick) {
				due.remove(task);
				task.run();
			}
		}
	}
}
