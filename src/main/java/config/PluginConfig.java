/*
 * Keeps the no-permission settings as static fields, writes their current values to a YAML file
 * with saveConfig, and reads them back into the same fields with loadConfig.
 */
package config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

import PeldeTra.ConsoleLogger;

public final class PluginConfig {

	private static volatile ConsoleLogger logger = new ConsoleLogger();

	public static boolean showNoPermMessage = true;
	public static String noPermissionMessage = "&cYou cannot use AntiGrief Crafting Table";

	public static File configFile = new File(
			"plugins/PeldeTra/config.yml");

	public static void loadConfig() {
		final YamlConfiguration config = YamlConfiguration
				.loadConfiguration(configFile);
		// A missing NoPermMessage key reads as false, since no fallback is passed, unlike the
		// message below, which keeps its current value.
		showNoPermMessage = config
				.getBoolean("NoPermMessage");
		noPermissionMessage = config
				.getString("NoPermissionMessage", noPermissionMessage);
	}

	public static void saveConfig() {
		final YamlConfiguration config = new YamlConfiguration();
		config.set("NoPermMessage", showNoPermMessage);
		config.set("NoPermissionMessage", noPermissionMessage);
		try {
			config.save(configFile);
			logger.log("[PeldeTra] Config Loaded");
		} catch (final Exception e) {
			logger.log(
					"[PeldeTra] Error loading configuration \n"
							+ " [PeldeTra] "
							+ "Send this error to the creator: " + e.getMessage());
		}

	}
}
