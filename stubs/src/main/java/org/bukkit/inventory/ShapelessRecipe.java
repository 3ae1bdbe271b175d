// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapelessRecipe extends Recipe {
	private final List<MaterialData> ingredients = new ArrayList<MaterialData>();

	public ShapelessRecipe(ItemStack result) {
		super(result);
	}

	public void addIngredient(Material ingredient) {
		addIngredient(ingredient, 0);
	}

	public void addIngredient(Material ingredient, int data) {
		addIngredient(new MaterialData(ingredient, data));
	}

	/**
	 * No limit here; Bukkit refuses more than nine ingredients.
	 */
	public void addIngredient(MaterialData ingredient) {
		ingredients.add(ingredient);
	}

	public List<MaterialData> getIngredientList() {
		return ingredients;
	}
}
