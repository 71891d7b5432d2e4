// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final FileConfiguration defaults;

	public FileConfiguration(InputStream yaml, FileConfiguration defaults) {
		values = new Yaml().load(yaml);
		this.defaults = defaults;
	}
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	/**
	 * Ignores defaults; Bukkit falls back to the default value for a missing path.
	 */
	public String getString(String path) { return Objects.toString(values.get(path), null); }
	public void set(String path, Object value) { values.put(path, value); }
	public FileConfiguration getDefaults() { return defaults; }
	public void save(File file) {
		file.getParentFile().mkdirs();
		try{
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
