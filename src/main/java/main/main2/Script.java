/*
 * Starts and stops the plugin. On enable, it binds each command name to its own executor object,
 * registers the chat listener and starts a task that repeats every tick. On disable, it only
 * writes messages to the console. Bukkit calls onEnable and onDisable itself.
 */
package main.main2;

import main.command2.Autosave;
import main.command2.Broadcast;
import main.command2.ChatManager;
import main.command2.Getping;
import main.command2.HelpReload;
import main.command2.Lag;
import main.command2.Message;
import main.command2.Ops;
import main.command2.Saveworld;
import main.command2.Serverconfig;
import main.command2.Serverinfo;
import main.command2.Tps;
import main.command2.Worldinfo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Script extends JavaPlugin implements Listener {

    public Script plugin;

    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.BOLD + "ServerPlus" + ChatColor.AQUA + " Online!");
        // Each name passed to getCommand must be declared in the plugin's plugin.yml. If one is
        // missing, getCommand returns null, setExecutor throws, and the remaining registrations
        // are skipped.
        this.getCommand("serverinfo").setExecutor(new Serverinfo());
        this.getCommand("saveworld").setExecutor(new Saveworld());
        this.getCommand("autosave").setExecutor(new Autosave());
        this.getCommand("serverconfig").setExecutor(new Serverconfig());
        this.getCommand("ops").setExecutor(new Ops());
        this.getCommand("worldinfo").setExecutor(new Worldinfo());
        this.getCommand("brplus").setExecutor(new Broadcast());
        this.getCommand("tps").setExecutor(new Tps());
        this.getCommand("getping").setExecutor(new Getping());
        this.getCommand("reloadplus").setExecutor(new HelpReload());
        this.getCommand("message").setExecutor(new Message());
        getServer().getPluginManager().registerEvents(new ChatManager(), this);
        // Lag runs on the main server thread. It starts after a 100-tick delay, which is five
        // seconds at 20 ticks per second, then runs once every tick.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Lag(), 100L, 1L);

    }

    public void onDisable() {
        // These lines only print to the console; nothing is saved or released here.
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "I hope you had fun using this plugin");
        Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "Anny problems? Contact: Youtube: SampleChannel");


    }
}
