// Stand-in for the Bukkit API.
package org.bukkit.material;

import org.bukkit.Material;

/** An item type with a data value; -1 means any data value. */
public class MaterialData {
	private final Material type;
	private int data;

	public MaterialData(Material type, int data) {
		this.type = type;
		this.data = data;
	}

	public Material getItemType() {
		return type;
	}

	public int getData() {
		return data;
	}

	public void setData(int data) {
		this.data = data;
	}
}
