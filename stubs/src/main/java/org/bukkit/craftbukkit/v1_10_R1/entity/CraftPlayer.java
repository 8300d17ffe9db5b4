// Stand-in for CraftBukkit's player: what it receives is printed as "[to NAME] message".
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Ping stays as given at join, unlike CraftBukkit, where it tracks the live connection.
 */
public class CraftPlayer implements Player {
	private final String name;
	private final World world;
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, World world, int ping) {
		this.name = name;
		this.world = world;
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public boolean isOp() {
		return Bukkit.getOperators().contains(name);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public World getWorld() {
		return world;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[to " + name + "] " + message);
	}

	@Override
	public String toString() {
		return name;
	}
}
