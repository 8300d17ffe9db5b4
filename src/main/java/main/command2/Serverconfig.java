/*
 * Prints the server's mob spawn limits, spawn tick intervals and whether the End and Nether are
 * allowed, for an operator player who runs the command with no arguments. Non-operators get a
 * refusal and one argument gets a notice; no settings are changed.
 */
package main.command2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Serverconfig implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BOLD + "You Have To Be A Player To Do This");
			return true;
		}
		final Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("serverconfig")) {
			// Here the operator check sits inside the label check, so non-operators get an
			// explicit refusal.
			if (!p.isOp()) {
				p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " You Have To Be An Operator To Do This!");
			} else if (p.isOp()) {
				if (args.length == 0) {
					// These are server-wide values from the static Bukkit facade, not any single
					// world's own limits.
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " MaxGroundAnimals: " + Bukkit.getAnimalSpawnLimit());
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " MaxMonsters: " + Bukkit.getMonsterSpawnLimit());
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " MaxWaterAnimals: " + Bukkit.getWaterAnimalSpawnLimit());
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " AnimalSpawnTicks: " + Bukkit.getTicksPerAnimalSpawns());
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " MonsterSpawnTicks: " + Bukkit.getTicksPerMonsterSpawns());
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " End: " + Bukkit.getAllowEnd());
					p.sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Nether: " + Bukkit.getAllowNether());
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
