// Stand-in for the server (CraftBukkit).
package org.bukkit.craftbukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** An item stack backed by the server's own item, which carries the item's tag data. */
public class CraftItemStack extends ItemStack {
	private final Item handle = new Item();

	public CraftItemStack(Material type, int amount) {
		super(type, amount);
	}

	public Item getHandle() {
		return handle;
	}

	public static class Item {
		public final Tag tag = new Tag();
	}

	public static class Tag {
		private final Map<String, String> values = new HashMap<String, String>();

		/** The value under key, or "" when it has none. */
		public String getString(String key) {
			String value = values.get(key);
			return value == null ? "" : value;
		}

		public void setString(String key, String value) {
			values.put(key, value);
		}
	}
}
