// Stand-in for Bukkit's Location: a block position in the one world of the server stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	public int x, y, z;

	public Location(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(int x, int y, int z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Block getBlock() {
		return Bukkit.server.getBlock(x, y, z);
	}
}
