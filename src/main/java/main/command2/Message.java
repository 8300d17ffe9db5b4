/*
 * Toggles chat for non-operators: an operator player who runs the command with no arguments flips
 * the shared chat flag and is told the new state, which the chat listener then enforces.
 */
package main.command2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message implements CommandExecutor {
	/**
	 * Public and static so the chat listener reads the same flag. It starts true and is not stored
	 * anywhere, so it is true again whenever the class is loaded anew.
	 */
	public static boolean chat = true;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		final Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("message") && p.isOp()) {
			if (args.length == 0) {
				if (chat) {
					chat = false;
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Chat Deactivated For This Server");
				} else {
					chat = true;
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Chat Activated For This Server");
				}
			} else if (args.length == 1) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Usage: /message");
			} else if (!p.isOp()) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
			}
		}
		return false;
	}

}
