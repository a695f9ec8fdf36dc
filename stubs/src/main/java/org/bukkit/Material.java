// Stand-in for the server API: the item types.
package org.bukkit;

public enum Material {
	STONE, DIRT, BREAD, APPLE, ARROW, BOW, IRON_SWORD, IRON_PICKAXE;

	/** The type with exactly this name, or null. */
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
}
