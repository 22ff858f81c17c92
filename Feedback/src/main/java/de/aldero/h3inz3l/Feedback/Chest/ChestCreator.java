/*
 * Listens for sign edits, and when the first line reads [Feedback], the sign is backed by a chest
 * and the writer holds feedback.chest, it fills the other three lines with instructions and tells
 * the player.
 */
package de.aldero.h3inz3l.Feedback.Chest;

import de.aldero.h3inz3l.Feedback.main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class ChestCreator implements Listener {
	private main pl;

	public ChestCreator(main pl) {
		this.pl = pl;
	}

	@EventHandler
	public void onSignPlace(SignChangeEvent e) {
		// The match is exact and case-sensitive against the first line as typed.
		if (e.getLine(0).equals("[Feedback]")) {
			Sign sign = (Sign) e.getBlock().getState();
			org.bukkit.material.Sign signData = (org.bukkit.material.Sign) sign.getData();
			BlockFace face = signData.getFacing();
			// the chest is the block behind the sign
			Location loc = null;
			// Example: a sign at z=5 facing NORTH checks the block at z=6; any facing other than
			// these four leaves loc null, so nothing changes.
			if (face == BlockFace.NORTH) {
				loc = sign.getLocation().add(0, 0, 1);
			} else if (face == BlockFace.EAST) {
				loc = sign.getLocation().add(-1, 0, 0);
			} else if (face == BlockFace.SOUTH) {
				loc = sign.getLocation().add(0, 0, -1);
			} else if (face == BlockFace.WEST) {
				loc = sign.getLocation().add(1, 0, 0);
			}

			if (loc != null && loc.getBlock().getType() == Material.CHEST) {
				// Without the permission the sign keeps the text as typed.
				if (e.getPlayer().hasPermission("feedback.chest")) {
					e.getPlayer().sendMessage("§6This Chest is now a Feedback Chest");
					e.setLine(1, "Place Book in");
					e.setLine(2, "this Chest to");
					e.setLine(3, "send it to Admins");
				}
			}
		}
	}
}
