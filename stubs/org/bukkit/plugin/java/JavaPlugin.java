// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private final FileConfiguration defaults = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), null);
	private FileConfiguration config;

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public FileConfiguration getConfig() {
		if(config==null){
			// A missing file throws here; Bukkit loads an empty configuration with the jar's
			// defaults.
			try(InputStream in = new FileInputStream(configFile)){
				config = new FileConfiguration(in, defaults);
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	public void saveDefaultConfig() {
		if(!configFile.exists())
			defaults.save(configFile);
	}
	public void saveConfig() { getConfig().save(configFile); }
}
