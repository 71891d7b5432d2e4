// Stand-in for Bukkit.
package org.bukkit.command;

import java.util.Set;

import org.bukkit.Server;

public class CommandSender {
	private final Server server;
	private final String name;
	private final Set<String> permissions;

	public CommandSender(Server server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}
	public Server getServer() { return server; }
	public String getName() { return name; }
	/**
	 * Null grants all; Bukkit checks permission attachments and op status.
	 */
	public boolean hasPermission(String permission) { return permissions==null || permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
