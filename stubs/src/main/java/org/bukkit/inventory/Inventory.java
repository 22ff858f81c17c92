// Stand-in for Bukkit's Inventory: numbered slots under a title, held by a player.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
	private final Player holder;
	private final String title;
	public final ItemStack[] items;

	public Inventory(Player holder, int size, String title) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Fills empty slots only; Bukkit also merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] == null) {
					items[i] = item;
					holder.sendMessage("gets " + item.getType());
					break;
				}
			}
		}
	}
}
