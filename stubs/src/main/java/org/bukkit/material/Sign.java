// Stand-in for Bukkit's Sign material data: the way the sign faces.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public class Sign {
	private final BlockFace facing;

	public Sign(BlockFace facing) {
		this.facing = facing;
	}

	public BlockFace getFacing() {
		return facing;
	}
}
