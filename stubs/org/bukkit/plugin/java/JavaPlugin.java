// Stand-in of the Bukkit API: reads plugin.yml from the class path.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile(
			getClass().getClassLoader().getResourceAsStream("plugin.yml"));

	public final PluginDescriptionFile getDescription() {
		return description;
	}
}
