// Stand-in for Bukkit's static entry point: the running stand-in server, its settings and its worlds.
package org.bukkit;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.CommandSender;

/**
 * Answers from the stub Server's parsed server.properties and bukkit.yml, falling back to fixed
 * defaults for absent keys.
 */
public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	private static String property(String key, String value) {
		return server.properties.getProperty(key, value);
	}

	@SuppressWarnings("unchecked")
	private static <T> T setting(String section, String key, T value) {
		return (T) ((Map<String, Object>) server.bukkit.getOrDefault(section, Collections.emptyMap())).getOrDefault(key, value);
	}

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server::print;
	}

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	public static void broadcastMessage(String message) {
		server.players.values().forEach(player -> player.sendMessage(message));
		getConsoleSender().sendMessage(message);
	}

	public static Set<String> getOperators() {
		return server.operators;
	}

	public static void reload() {
		server.reload();
	}

	/**
	 * Only prints a console line, unlike Bukkit, which reloads the whitelist; resetRecipes and
	 * savePlayers likewise only print.
	 */
	public static void reloadWhitelist() {
		getConsoleSender().sendMessage("Reloaded the whitelist");
	}

	public static void resetRecipes() {
		getConsoleSender().sendMessage("Reset the recipes to the defaults");
	}

	public static void savePlayers() {
		getConsoleSender().sendMessage("Saved the players");
	}

	public static int getMaxPlayers() {
		return Integer.parseInt(property("max-players", "20"));
	}

	public static String getName() {
		return "ServerPlus Bukkit stand-in";
	}

	public static String getMotd() {
		return property("motd", "A Minecraft Server");
	}

	public static String getIp() {
		return property("server-ip", "");
	}

	public static int getPort() {
		return Integer.parseInt(property("server-port", "25565"));
	}

	public static String getBukkitVersion() {
		return "1.10.2-R0.1-SNAPSHOT";
	}

	public static int getAnimalSpawnLimit() {
		return setting("spawn-limits", "animals", 15);
	}

	public static int getMonsterSpawnLimit() {
		return setting("spawn-limits", "monsters", 70);
	}

	public static int getWaterAnimalSpawnLimit() {
		return setting("spawn-limits", "water-animals", 5);
	}

	public static int getTicksPerAnimalSpawns() {
		return setting("ticks-per", "animal-spawns", 400);
	}

	public static int getTicksPerMonsterSpawns() {
		return setting("ticks-per", "monster-spawns", 1);
	}

	public static boolean getAllowEnd() {
		return setting("settings", "allow-end", true);
	}

	public static boolean getAllowNether() {
		return Boolean.parseBoolean(property("allow-nether", "true"));
	}

	public static String getWorldType() {
		return property("level-type", "DEFAULT");
	}
}
