// Stand-in for Bukkit's Material: the materials the plugin, its config and the console use, by numeric id.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), TORCH(50), CHEST(54), WALL_SIGN(68), REDSTONE_TORCH_ON(76), DIAMOND(264);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
