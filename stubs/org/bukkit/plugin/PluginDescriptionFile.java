// Stand-in of the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

	private final Map<String, Object> values;

	/**
	 * Checks no required keys; Bukkit throws InvalidDescriptionException.
	 */
	public PluginDescriptionFile(final InputStream stream) {
		values = new Yaml().load(stream);
	}

	public String getVersion() {
		return values.get("version").toString();
	}

	public String getMain() {
		return values.get("main").toString();
	}
}
