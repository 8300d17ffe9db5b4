/*
 * Reports network latency to an operator player: with no argument the sender's own ping, with one
 * online player's name that player's ping. The values come from the server-internal player handle,
 * reached by casting to the CraftBukkit player class, which ties this code to the server
 * implementation's internal classes.
 */
package main.command2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Getping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		// An unknown or offline name yields null, so the target ping falls back to 0 and no
		// message is sent for that target.
		final Player t = args.length > 0 ? Bukkit.getServer().getPlayer(args[0]) : null;
		final Player p = (Player) sender;
		final int pingt = t != null ? ((CraftPlayer) t).getHandle().ping : 0;
		final int pingp = ((CraftPlayer) p).getHandle().ping;
		if (commandLabel.equalsIgnoreCase("getping") && p.isOp()) {
			if (args.length == 0) {
				// The player object itself is concatenated here, so its toString form appears
				// rather than the plain name used for the target below.
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + p  + " your ping: " + pingp);
			} else if (args.length == 1 && t != null) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + t.getName() + "'s ping: " + pingt);
			} else if (!p.isOp()) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
			}
		}
		return false;
	}
}
