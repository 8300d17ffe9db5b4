// Stand-in for Bukkit's PluginCommand: a command that plugin.yml declares, with its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	/**
	 * Null until set here; Bukkit starts it as the owning plug-in.
	 */
	private CommandExecutor executor;

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
