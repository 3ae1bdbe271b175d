// Stand-in for the Minecraft server that runs Bukkit plug-ins: it loads and enables the plug-in
// on the class path and keeps what the plug-in registers, and does nothing else.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Recipe> recipes = new ArrayList<Recipe>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public List<Recipe> getRecipes() {
		return recipes;
	}

	/**
	 * Reads plugin.yml from the class path, creates the class that its main names, hands it this
	 * server and the data folder plugins/name, and enables it.
	 */
	public void enablePlugin(File plugins) throws Exception {
		YamlConfiguration description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = YamlConfiguration.loadConfiguration(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.initialize(this, new File(plugins, description.getString("name")));
		plugin.onEnable();
	}

	/** Starts the server in the working folder, enables the plug-in and prints each recipe it added. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enablePlugin(new File("plugins"));
		for (Recipe recipe : server.getRecipes())
			System.out.println(describe(recipe));
	}

	/** The recipe's result, then its rows and letters or its ingredients, each as TYPE:data. */
	public static String describe(Recipe recipe) {
		StringBuilder line = new StringBuilder(recipe.getResult().getType() + ":");
		if (recipe instanceof ShapedRecipe) {
			for (String row : ((ShapedRecipe) recipe).getShape())
				line.append(" [").append(row).append("]");
			for (Map.Entry<Character, MaterialData> entry : ((ShapedRecipe) recipe).getIngredientMap().entrySet())
				line.append(" ").append(entry.getKey()).append("=").append(entry.getValue().getItemType()).append(":").append(entry.getValue().getData());
		} else {
			for (MaterialData ingredient : ((ShapelessRecipe) recipe).getIngredientList())
				line.append(" ").append(ingredient.getItemType()).append(":").append(ingredient.getData());
		}
		return line.toString();
	}
}
