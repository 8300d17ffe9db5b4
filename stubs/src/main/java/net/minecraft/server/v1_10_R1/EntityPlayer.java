// Stand-in for the Minecraft server's player entity: only its ping in ms.
package net.minecraft.server.v1_10_R1;

public class EntityPlayer {
	public int ping;
}
