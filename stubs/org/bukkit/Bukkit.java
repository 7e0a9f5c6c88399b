// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;

public final class Bukkit {

	/**
	 * Works without a server, unlike Bukkit.
	 */
	private static final PluginManager pluginManager = new SimplePluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
