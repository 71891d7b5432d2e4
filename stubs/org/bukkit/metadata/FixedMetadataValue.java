// Stand-in for Bukkit.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where a null value gives an empty string, this stub's asString gives "null".
 */
public record FixedMetadataValue(JavaPlugin owningPlugin, Object value) implements MetadataValue {
	public JavaPlugin getOwningPlugin() { return owningPlugin; }
	public String asString() { return String.valueOf(value); }
}
