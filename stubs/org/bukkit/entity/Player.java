// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.InventoryView;

public interface Player {

	boolean hasPermission(String name);

	boolean isSneaking();

	void sendMessage(String message);

	/**
	 * Bukkit declares this on HumanEntity.
	 */
	InventoryView openWorkbench(Location location, boolean force);
}
