// Stand-in for Bukkit's scheduler: repeating tasks, run by the stand-in server's ticks.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Ids are task counts; no cancel method exists here.
 */
public class BukkitScheduler {
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long ticks;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {ticks + delay, period});
		return tasks.size();
	}

	public void tick() {
		ticks++;
		tasks.forEach((task, next) -> {
			if (ticks >= next[0]) {
				next[0] += next[1];
				task.run();
			}
		});
	}
}
