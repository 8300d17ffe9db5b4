/*
 * Handles the autosave command: an operator player names a loaded world and a switch word, and the
 * handler turns that world's automatic saving on or off and reports the new state. Console senders
 * are turned away before any argument is read.
 */
package main.command2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Autosave implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		final Player p = (Player) sender;
		// Both arguments are read up front and stay null when missing, and the length checks below
		// stop the world name being looked up while it is null.
		final String world = args.length > 0 ? args[0] : null;
		final String onOff = args.length > 1 ? args[1] : null;
		if (commandLabel.equalsIgnoreCase("autosave") && p.isOp()) {
			if (args.length == 0) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Usage: /autosave <world> <on/off>");
			} else if (args.length == 1 || Bukkit.getWorld(world) == null) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Usage: /autosave <world> <on/off>");
			} else if (args.length == 2) {
				// The switch is matched by substring with "on" tested first, so "none" or "onoff"
				// turn saving on. A word with neither substring changes nothing and sends no
				// reply.
				if (onOff.contains("on")) {
					Bukkit.getWorld(world).setAutoSave(true);
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Set The AutoSave to: ON");
				} else if (onOff.contains("off")) {
					Bukkit.getWorld(world).setAutoSave(false);
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Set The AutoSave to: OFF");
				}
			} else if (!p.isOp()) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
			}
		}
		return false;
	}

}
