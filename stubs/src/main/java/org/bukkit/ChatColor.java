// Stand-in for Bukkit's ChatColor: each prints as the section sign and its code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's colours and formats.
	 */
	AQUA('b'), RED('c'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
