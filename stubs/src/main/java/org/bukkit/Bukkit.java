// Stand-in for Bukkit's static entry point: it reaches the one running server stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static Server server;

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public static Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(holder, size, title);
	}
}
