// Stand-in for Bukkit's Player: an online player whose screen (messages, open inventory) is printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public Inventory open;
	private final Inventory inventory = new Inventory(this, 36, "inventory");

	public Player(String name, String... permissions) {
		super(name, permissions);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inv) {
		open = inv;
		StringBuilder screen = new StringBuilder("opens " + inv.getTitle());
		for (int i = 0; i < inv.items.length; i++) {
			ItemStack item = inv.items[i];
			if (item != null) {
				screen.append("\n  ").append(i).append(' ').append(item.getType()).append(' ').append(item.getItemMeta().getDisplayName());
			}
		}
		sendMessage(screen.toString());
	}

	public void closeInventory() {
		open = null;
		sendMessage("inventory closed");
	}

	/**
	 * Empty here; Bukkit resends the player's inventory to the client.
	 */
	public void updateInventory() {
	}
}
