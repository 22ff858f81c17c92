// Stand-in for Bukkit's Block: a material at a location, and the state of a sign placed there.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	public final Location loc;
	public Material type = Material.AIR;
	public Object state;

	public Block(Location loc) {
		this.loc = loc;
	}

	public Material getType() {
		return type;
	}

	public Object getState() {
		return state;
	}
}
