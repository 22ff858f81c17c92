// Stand-in for Bukkit's Sign block state: where a wall sign stands and which way it faces.
package org.bukkit.block;

import org.bukkit.Location;

public class Sign {
	private final Location loc;
	private final BlockFace facing;

	public Sign(Location loc, BlockFace facing) {
		this.loc = loc;
		this.facing = facing;
	}

	public Location getLocation() {
		return new Location(loc.x, loc.y, loc.z);
	}

	public org.bukkit.material.Sign getData() {
		return new org.bukkit.material.Sign(facing);
	}
}
