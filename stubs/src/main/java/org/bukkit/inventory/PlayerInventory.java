// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Bukkit makes this an interface.
 */
public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];

	public int firstEmpty() {
		for (int i = 0; i < items.length; i++)
			if (items[i] == null)
				return i;
		return -1;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
