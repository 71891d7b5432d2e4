// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;

public class Player extends CommandSender {
	private final Map<String, MetadataValue> metadata = new HashMap<>();

	public Player(Server server, String name, Set<String> permissions) {
		super(server, name, permissions);
	}
	/**
	 * Replaces any plugin's value; Bukkit keeps one per owning plugin.
	 */
	public void setMetadata(String key, MetadataValue value) { metadata.put(key, value); }
	public List<MetadataValue> getMetadata(String key) {
		return Optional.ofNullable(metadata.get(key)).stream().toList();
	}
}
