// Stand-in for Bukkit's InventoryClickEvent: a player clicked a slot of the inventory open on their screen.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Inventory inventory;
	private final Player who;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory, Player who, int slot) {
		this.inventory = inventory;
		this.who = who;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Player getWhoClicked() {
		return who;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		// A slot outside the inventory throws here; Bukkit returns null for outside clicks.
		return inventory.getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
