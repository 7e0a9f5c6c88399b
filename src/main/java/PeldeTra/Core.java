package PeldeTra;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.fusesource.jansi.Ansi;
import org.fusesource.jansi.Ansi.Attribute;

import config.PluginConfig;
import listener.WorkbenchListener;

/**
 * Plugin entry point: writes the default config on first run, loads it, then registers the
 * workbench listener.
 */
public class Core extends JavaPlugin {

	private PluginDescriptionFile pluginDescription = getDescription();

	/**
	 * Create a new instance of ConsoleLogger
	 */
	private static volatile ConsoleLogger logger = new ConsoleLogger();

	/**
	 * String variable holding the ANSI color code for green, ANSI codes are only
	 * visible using an ANSI supported terminal (UNIX/Linux ssh)
	 */
	private final String green = Ansi.ansi().fg(Ansi.Color.GREEN).boldOff()
			.toString();

	/**
	 * String variable holding the ANSI color code for yellow, ANSI codes are
	 * only visible using an ANSI supported terminal (UNIX/Linux ssh)
	 */
	private final String yellow = Ansi.ansi().fg(Ansi.Color.YELLOW).boldOff()
			.toString();

	/**
	 * String variable holding the ANSI color code for red, ANSI codes are only
	 * visible using an ANSI supported terminal (UNIX/Linux ssh)
	 */
	private final String red = Ansi.ansi().fg(Ansi.Color.RED).boldOff()
			.toString();

	/**
	 * Never assigned or read
	 */
	private String unusedName;

	public Core() {
		// Builds an ANSI reset sequence; the result is not kept
		Ansi.ansi().a(Attribute.RESET).boldOff();
	}

	/**
	 * Action onEnable, when the plugin enables.
	 */
	@Override
	public void onEnable() {

		// Defaults are written only when no file exists, so an edited config is never overwritten.
		// This must run before loadConfig so the first load reads the defaults.
		if (!PluginConfig.configFile.exists()) {
			PluginConfig.saveConfig();
		}

		// Load the config file, refer to config.PluginConfig.loadConfig() for more
		// info
		PluginConfig.loadConfig();

		// Register the listener on all events in listener.WorkbenchListener
		registerListeners();

		// Log enabled
		logger.log(green + "======================================================");
		// Each color code holds until the next one. The logger also adds a leading green and a
		// trailing reset to every line.
		logger.log(green + "=========== " + yellow + "CraftingTableGriefPrevention"
				+ green + " =============");
		logger.log(green + "==== " + yellow + " Plugin Enabled With No Errors "
				+ red + "Version: " + pluginDescription.getVersion() + green
				+ "====");
		// This line has no color of its own but still prints green, because log prefixes green.
		logger.log("======================================================");

	}

	/**
	 * Action onDisable, when the plugin disables. Only logs that the plugin has
	 * been disabled
	 */
	@Override
	public void onDisable() {
		logger.log("======================================================");
		logger.log(green + "=========== " + yellow + "CraftingTableGriefPrevention"
				+ green + " =============");
		logger.log(green + "=========== " + yellow + "Plugin Disabled With No Errors "
				+ green + " ===========");
		logger.log("======================================================");
	}

	/**
	 * Registers all listeners in listener Package.
	 */
	private void registerListeners() {
		final PluginManager pm = Bukkit.getPluginManager();
		// The listener is registered against this plugin, so Bukkit drops it when the plugin is
		// disabled.
		pm.registerEvents(new WorkbenchListener(), this);
	}

}
