// Stand-in for Bukkit's BlockFace: the directions a wall sign can face.
package org.bukkit.block;

public enum BlockFace {
	NORTH, EAST, SOUTH, WEST
}
