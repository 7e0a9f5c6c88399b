/*
 * Reacts to right-clicks on a workbench block by players who are not sneaking. Those without the
 * ctgp.main permission may get the configured message. Others have the event cancelled and a
 * workbench view forced open.
 */
package listener;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import config.PluginConfig;

public final class WorkbenchListener implements Listener {

	@EventHandler
	private static void handleInteract(final PlayerInteractEvent e) {
		final Player player = e.getPlayer();
		final Block b;
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && (b = e
				.getClickedBlock()) != null
				&& b.getType() == Material.WORKBENCH
				&& !e.getPlayer().isSneaking()) {
			if (!player.hasPermission("ctgp.main")) {
				if (PluginConfig.showNoPermMessage) {
					// Ampersands in the configured text become section signs, so the colour codes
					// display.
					player.sendMessage(PluginConfig.noPermissionMessage
							.replaceAll("&", "\u00a7"));
				}
				return;
			} else {
				e.setCancelled(true);
				e.getPlayer().openWorkbench(null, true);
			}
		}
	}

}
