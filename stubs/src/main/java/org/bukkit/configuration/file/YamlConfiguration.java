// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The top-level keys of a YAML file, with an optional config to take defaults from. */
public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private YamlConfiguration defaults;

	/** Reads file; a missing file gives an empty config. */
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists())
			return new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			return loadConfiguration(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read " + file, e);
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream in) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> map = new Yaml().load(in);
		if (map != null)
			config.values.putAll(map);
		return config;
	}

	public void setDefaults(YamlConfiguration defaults) {
		this.defaults = defaults;
	}

	/** Options are set on the config itself. */
	public YamlConfiguration options() {
		return this;
	}

	/** With true, fills in each key that this config lacks from its defaults. */
	public void copyDefaults(boolean copy) {
		if (copy && defaults != null)
			for (Map.Entry<String, Object> entry : defaults.values.entrySet())
				values.putIfAbsent(entry.getKey(), entry.getValue());
	}

	public int getInt(String key, int def) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : def;
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
