/*
 * Lets an operator player send a server-wide announcement: the command's arguments are joined back
 * into one message, echoed to the sender, then broadcast to everyone with a fixed prefix.
 */
package main.command2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		// Joining with single spaces rebuilds the typed words, e.g. ["Hello", "all"] becomes
		// "Hello all". With no arguments the result is empty, and the branch below answers with a
		// prompt instead of broadcasting.
		final String msg = String.join(" ", args);
		final Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("brplus") && p.isOp()) {
			if (args.length == 0) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Make A Message To Send");
			} else {
				if (p.isOp()) {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Send: " + msg);
					Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerBroadCast+] " + ChatColor.AQUA + msg);
				} else if (!p.isOp()) {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
				}
			}
		}
		return false;
	}

}
