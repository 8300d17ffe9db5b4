/*
 * Tells an operator player the server's configured world type and the world they are standing in;
 * non-operators are refused and a single argument gets a notice.
 */
package main.command2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Worldinfo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		final Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("worldinfo")) {
			if (!p.isOp()) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
			} else if (p.isOp()) {
				if (args.length == 0) {
					// getWorldType is the server-wide setting for generating worlds, so it can
					// differ from the world printed on the next line.
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " WorldType: " + Bukkit.getWorldType());
					// The World object is appended through its toString, so the text is whatever
					// the server implementation prints for it, not necessarily just the world's
					// name.
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " World: " + p.getWorld());
				} else if (args.length == 1) {
					if (p.isOp()) {
						p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Can Only Use This Command On Yourself!");
					}
				}
			}
		}	
		return false;
	}
}
