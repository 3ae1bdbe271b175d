// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapedRecipe extends Recipe {
	private String[] rows;
	private final Map<Character, MaterialData> ingredients = new LinkedHashMap<Character, MaterialData>();

	public ShapedRecipe(ItemStack result) {
		super(result);
	}

	/**
	 * Takes any rows; Bukkit rejects all but one to three rows of one to three characters.
	 */
	public void shape(String... rows) {
		this.rows = rows;
	}

	public void setIngredient(char key, Material ingredient) {
		setIngredient(key, ingredient, 0);
	}

	public void setIngredient(char key, Material ingredient, int data) {
		setIngredient(key, new MaterialData(ingredient, data));
	}

	public void setIngredient(char key, MaterialData ingredient) {
		if (!String.join("", rows).contains(String.valueOf(key)))
			throw new IllegalArgumentException("Symbol " + key + " is not in the shape");
		ingredients.put(key, ingredient);
	}

	public String[] getShape() {
		return rows;
	}

	public Map<Character, MaterialData> getIngredientMap() {
		return ingredients;
	}
}
