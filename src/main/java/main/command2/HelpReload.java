/*
 * Lets an operator player trigger server maintenance by one keyword: reload the server, reload the
 * whitelist, reset crafting recipes, or all three. Each action is announced to everyone first and
 * player data is saved afterward; any other single argument gets the usage line.
 */
package main.command2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpReload implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		final Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("reloadplus") && p.isOp()) {
			if (args.length == 0) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Do /hreload <server><whitelist><all><recipes>");
			} else if (args.length == 1) {
				// Keywords are matched by substring in this order and the first match wins:
				// "serverall" runs only the server reload, and "all" is reached only when none of
				// server, whitelist or recipes appears in the argument.
				if (args[0].contains("server")) {
					Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "ServerReload #WARNING# This May Make A LagSpike!");
					// The broadcast goes out before the reload so players see the warning, and
					// savePlayers writes player data once the reload call returns.
					Bukkit.reload();
					Bukkit.savePlayers();
				} else if (args[0].contains("whitelist")) {
					Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "WhitelistReload!");
					Bukkit.reloadWhitelist();
					Bukkit.savePlayers();
				} else if (args[0].contains("recipes")) {
					Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "ServerReload !WARING! This May Make A LagSpike!");
					Bukkit.resetRecipes();
					Bukkit.savePlayers();
				} else if (args[0].contains("all")) {
					Bukkit.broadcastMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "ServerReload !WARING! This May Make A LagSpike!");
					Bukkit.reload();
					Bukkit.reloadWhitelist();
					Bukkit.resetRecipes();
					Bukkit.savePlayers();
				} else if (args[0].contains("all") && args[0].contains("server") && args[0].contains("whitelist")&& args[0].contains("recipes")) {
					if (!p.isOp()) {
						p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
					}
				} else {
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + "Do /hreload <server><whitelist><all><recipes>");
				}
			}
		}
		return false;
	}

}
