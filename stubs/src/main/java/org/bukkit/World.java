// Stand-in for Bukkit's World: a named world that keeps its autosave flag.
package org.bukkit;

public class World {
	private final String name;
	private boolean autoSave = true;

	World(String name) {
		this.name = name;
	}

	public boolean isAutoSave() {
		return autoSave;
	}

	public void setAutoSave(boolean value) {
		autoSave = value;
	}

	/**
	 * Only prints; Bukkit writes the world to disk.
	 */
	public void save() {
		Bukkit.getConsoleSender().sendMessage("Saved the world " + name);
	}

	@Override
	public String toString() {
		return name;
	}
}
