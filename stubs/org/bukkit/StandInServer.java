// Stand-in of a Bukkit server: enables the plug-in, hands it the clicks read from standard input, disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public final class StandInServer {

	public static void main(final String[] args) throws Exception {
		final Plugin plugin = (Plugin) Class.forName(new PluginDescriptionFile(
				StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain()).newInstance();
		Bukkit.getPluginManager().enablePlugin(plugin);
		final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				click(line.trim().split("\\s+"));
			}
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	/**
	 * Hands the plug-ins one click, in the README's words, and prints what came of it.
	 */
	public static void click(final String... words) {
		final Player player = new Player() {
			@Override
			public boolean hasPermission(final String name) {
				// Grants only the permission named by the second word; Bukkit also applies
				// permission defaults and operator status.
				return name.equals(words[1]);
			}

			@Override
			public boolean isSneaking() {
				return words.length > 4;
			}

			@Override
			public void sendMessage(final String message) {
				System.out.println(words[0] + " receives: " + message);
			}

			@Override
			public InventoryView openWorkbench(final Location location, final boolean force) {
				System.out.println(words[0] + " opens a workbench (force " + force + ")");
				// Always null here; Bukkit returns the opened view.
				return null;
			}
		};
		final Material material = words[3].equals("-") ? null : Material.valueOf(words[3]);
		final PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[2]),
				material == null ? null : () -> material);
		Bukkit.getPluginManager().callEvent(event);
		System.out.println(words[0] + " click cancelled: " + event.isCancelled());
	}
}
