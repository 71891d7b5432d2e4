// Stand-in for Bukkit.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's interface also declares value(), invalidate() and other conversions.
 */
public interface MetadataValue {
	JavaPlugin getOwningPlugin();
	String asString();
}
