// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, PAPER, INK_SACK, LEATHER, BOOK, COMPASS, MAP, WRITTEN_BOOK
}
