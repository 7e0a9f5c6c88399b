// Stand-in of the Bukkit API: flat keys, kept by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	/**
	 * Keys stay flat here: a dotted path is one key, not nested sections as in Bukkit.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(final File file) {
		final YamlConfiguration config = new YamlConfiguration();
		try {
			final Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()),
					StandardCharsets.UTF_8));
			config.values.putAll(loaded);
		} catch (final Exception e) {
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}

	public boolean getBoolean(final String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(final String path, final String def) {
		final Object value = values.get(path);
		return value == null ? def : value.toString();
	}

	public void set(final String path, final Object value) {
		values.put(path, value);
	}

	public void save(final File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes(StandardCharsets.UTF_8));
	}
}
