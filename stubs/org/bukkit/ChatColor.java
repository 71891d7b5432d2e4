// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

	/**
	 * Unlike Bukkit, format codes like l give null.
	 */
	public static ChatColor getByChar(String code) {
		int i = code.isEmpty() ? -1 : "0123456789abcdef".indexOf(code.charAt(0));
		return i < 0 ? null : values()[i];
	}
	@Override
	public String toString() {
		return "\u00a7" + Character.forDigit(ordinal(), 16);
	}
}
