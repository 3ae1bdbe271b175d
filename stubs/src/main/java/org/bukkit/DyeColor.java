// Stand-in for the Bukkit API.
package org.bukkit;

public enum DyeColor {
	RED(1), GREEN(2), BLUE(4), WHITE(15), YELLOW(11);

	private final int dyeData;

	DyeColor(int dyeData) {
		this.dyeData = dyeData;
	}

	public int getDyeData() {
		return dyeData;
	}
}
