/*
 * While the shared Message.chat flag is false, cancels chat from non-operator players and tells
 * them why; operators, and all players while the flag is true, pass untouched.
 */
package main.command2;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatManager implements Listener {

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent pc) {
		if (!Message.chat) {
			if (pc.getPlayer().isOp()) {
				return;
			} else {
				pc.setCancelled(true);
				pc.getPlayer().sendMessage(ChatColor.BOLD + "[ServerPlus]" + ChatColor.AQUA + " Chat Deactivated For This Server");
			}
		}
	}
}
