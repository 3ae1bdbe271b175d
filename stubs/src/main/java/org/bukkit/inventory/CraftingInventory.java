// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/** Slot 0 is the result, slots 1 to 9 the grid. */
public class CraftingInventory {
	private final Recipe recipe;
	private final ItemStack[] items = new ItemStack[10];

	/** Made by the server from the recipe that the grid matches and the grid's items. */
	public CraftingInventory(Recipe recipe, ItemStack... grid) {
		this.recipe = recipe;
		items[0] = recipe.getResult();
		System.arraycopy(grid, 0, items, 1, grid.length);
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public ItemStack getResult() {
		return items[0];
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear(int slot) {
		items[slot] = null;
	}
}
