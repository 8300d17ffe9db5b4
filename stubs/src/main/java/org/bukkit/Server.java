// Stand-in for the Minecraft 1.10 server with CraftBukkit, the host that no registry here serves.
// It loads a plug-in through its plugin.yml, ticks 20 times a second and takes console lines:
// "join NAME [PING]", "op NAME", "deop NAME", "NAME: /COMMAND ARGS", "NAME: TEXT", "stop" or "COMMAND ARGS".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs one plug-in from a class loader against settings read from the given folder, printing every
 * message to one stream; console lines drive joins, operators, chat and commands, and tick runs
 * scheduled tasks.
 */
public class Server {
	final Properties properties = new Properties();
	final Map<String, Object> bukkit = new HashMap<>();
	final Map<String, World> worlds = new LinkedHashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	final Set<String> operators = new TreeSet<>();
	private final PrintStream out;
	private PluginManager pluginManager = new PluginManager();
	private BukkitScheduler scheduler = new BukkitScheduler();
	public JavaPlugin plugin;

	public Server(File folder, PrintStream out) throws IOException {
		this.out = out;
		Bukkit.server = this;
		File file = new File(folder, "server.properties");
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			}
		}
		file = new File(folder, "bukkit.yml");
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				Map<String, Object> yml = new Yaml().load(in);
				if (yml != null) {
					bukkit.putAll(yml);
				}
			}
		}
		String level = properties.getProperty("level-name", "world");
		worlds.put(level, new World(level));
		if (Bukkit.getAllowNether()) {
			worlds.put(level + "_nether", new World(level + "_nether"));
		}
		if (Bukkit.getAllowEnd()) {
			worlds.put(level + "_the_end", new World(level + "_the_end"));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void print(String message) {
		out.println(message.replaceAll("\u00a7.", ""));
	}

	@SuppressWarnings("unchecked")
	public synchronized void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Object>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new PluginCommand()));
		plugin.onEnable();
	}

	/**
	 * Reenables only the loaded plug-in with a fresh event manager and scheduler, unlike
	 * CraftBukkit, which reloads every plug-in from disk.
	 */
	synchronized void reload() {
		plugin.onDisable();
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
		plugin.onEnable();
	}

	public synchronized void stop() {
		plugin.onDisable();
	}

	public synchronized void tick() {
		scheduler.tick();
	}

	public synchronized void console(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +", 2);
		String rest = words.length > 1 ? words[1] : "";
		if (words[0].equals("join")) {
			String[] join = rest.split(" ");
			players.put(join[0], new CraftPlayer(join[0], worlds.values().iterator().next(), join.length > 1 ? Integer.parseInt(join[1]) : 0));
		} else if (words[0].equals("op")) {
			operators.add(rest);
		} else if (words[0].equals("deop")) {
			operators.remove(rest);
		} else if (words[0].endsWith(":")) {
			Player player = players.get(words[0].substring(0, words[0].length() - 1));
			if (rest.startsWith("/")) {
				dispatch(player, rest.substring(1));
			} else if (!pluginManager.callEvent(new AsyncPlayerChatEvent(player)).isCancelled()) {
				Bukkit.broadcastMessage("<" + player.getName() + "> " + rest);
			}
		} else {
			dispatch(Bukkit.getConsoleSender(), line.trim());
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		PluginCommand command = plugin.getCommand(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			// The executor's boolean result is ignored, unlike Bukkit, which sends the command's
			// usage text when onCommand returns false.
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				server.tick();
			}
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		server.stop();
	}
}
