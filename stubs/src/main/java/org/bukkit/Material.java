// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR(0), PAPER(339), INK_SACK(351), LEATHER(334), BOOK(340), COMPASS(345), MAP(358), WRITTEN_BOOK(387);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
