/*
 * Saves one named loaded world to disk when an operator player asks, then confirms it; a missing
 * or unknown world name gets a prompt to choose one.
 */
package main.command2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Saveworld implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		final Player p = (Player) sender;
		final String world = args.length > 0 ? args[0] : null;
		if (commandLabel.equalsIgnoreCase("saveworld") && p.isOp()) {
			// The length test comes first so a null name never reaches getWorld. Two or more
			// arguments with a valid world pass this check but match no branch below, so nothing
			// happens.
			if (args.length == 0 || Bukkit.getWorld(world) == null) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus] " + ChatColor.AQUA + "You have to choose a world!");
			} else if (args.length == 1) {
				Bukkit.getWorld(world).save();
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "You saved: " + world);
			} else if (!p.isOp()) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
			}
		}
		return false;
	}
}
