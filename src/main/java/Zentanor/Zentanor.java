/*
 * Sets up the plugin when it is enabled: it refreshes config.yml if its version is too old,
 * registers the crafting listener, then adds one recipe that copies a map and one that copies a
 * written book. Each recipe is built from three configured shape rows, where P, I, L, B and C pick
 * paper, ink sack, leather, book and compass, and lowercase r, g, b, w and y pick dyes of those
 * colours. In shaped form 'X' marks the original; in shapeless form the original is added once at
 * the end. Each recipe yields one plain item, and ZentanorListener then hands out a clone of the
 * original instead.
 */
package Zentanor;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.material.Dye;
import org.bukkit.plugin.java.JavaPlugin;

public class Zentanor extends JavaPlugin {
   static final String NAME = "Zentanor";
   
   public ZentanorListener listener;
   
   /**
    * Set only in onEnable, so these static fields stay null until the plugin has been enabled.
    */
   public static Logger logger;
   public static Server server;
   
	@Override
	public void onEnable() {
		logger = Logger.getLogger("Minecraft");
		    
		server = getServer();
		      
		// Reads the file on disk directly, apart from getConfig, just to check its version; a
		// missing file reads as configversion 0.
		File filename = new File(getDataFolder(), "config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(filename);
		// For example, configversion 2 gives 3 > 2, so the bundled config.yml overwrites the
		// user's file and their edits are lost; reloadConfig makes getConfig see the new file.
		if (3 > config.getInt("configversion", 0)) {
			saveResource("config.yml", true);
			reloadConfig();
		} else {
			// A current file is kept, and any keys it lacks are taken from the defaults bundled
			// with the plugin.
			getConfig().options().copyDefaults(true);
		}
		
		// The listener's constructor reads ownerOnly from getConfig, so it must be created after
		// the config is settled above.
		listener = new ZentanorListener(this);
		server.getPluginManager().registerEvents(listener, this);
		
		
		
		String mapShape1 = getConfig().getString("mapShape1");
		String mapShape2 = getConfig().getString("mapShape2");
		String mapShape3 = getConfig().getString("mapShape3");
	    
	    // Joined so each letter can be scanned once, e.g. rows "PIP", "IXI", "PIP" give
	    // "PIPIXIPIP".
	    String mapShape = mapShape1 + mapShape2 + mapShape3;
	      
	    // In shapeless mode each letter adds its own ingredient, so "PIPIXIPIP" needs four paper
	    // and four ink sacks; 'X', spaces and unknown letters add nothing here.
	    if (getConfig().getBoolean("mapShapeless")) {
	    	ShapelessRecipe recipe = new ShapelessRecipe(new ItemStack(Material.MAP, 1));
	    	
	    	for(int i = 0; i < mapShape.length(); i++) {
	    		char temp = mapShape.charAt(i);
	    		
	    		if(temp == 'P')
	    			recipe.addIngredient(Material.PAPER);
	    		else if(temp == 'I')
	    			recipe.addIngredient(Material.INK_SACK);
	    		else if(temp == 'L')
	    			recipe.addIngredient(Material.LEATHER);
	    		else if(temp == 'B')
	    			recipe.addIngredient(Material.BOOK);
	    		else if(temp == 'C')
	    			recipe.addIngredient(Material.COMPASS);
	    		
	    		// Red, green, blue, white, yellow
	    		else if(temp == 'r') {
	    			// The dye's colour is part of the ingredient, so only a dye of that colour
	    			// fills this spot.
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.RED);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'g') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.GREEN);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'b') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.BLUE);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'w') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.WHITE);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'y') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.YELLOW);
	    			recipe.addIngredient(dye);
	    		}
	    	}
	    	
	    	// The map being copied, with any data value
	    	recipe.addIngredient(Material.MAP, -1);
	    	
	    	server.addRecipe(recipe);
	    } else {
	    	// In shaped mode the three rows form the crafting grid as written, so where the
	    	// letters sit matters.
	    	ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Material.MAP, 1));
	        
	    	recipe.shape(new String[] { mapShape1, mapShape2, mapShape3 });
	        
	    	// A letter is only mapped when it occurs in the rows, because a shaped recipe only
	    	// takes keys that appear in its shape.
	    	if (mapShape.contains("P"))
	    		recipe.setIngredient('P', Material.PAPER);
	    	if (mapShape.contains("I"))
	    		recipe.setIngredient('I', Material.INK_SACK);
	    	if (mapShape.contains("L"))
	    		recipe.setIngredient('L', Material.LEATHER);
	    	if (mapShape.contains("B"))
	    		recipe.setIngredient('B', Material.BOOK);
	    	if (mapShape.contains("C"))
	    		recipe.setIngredient('C', Material.COMPASS);
	    	if (mapShape.contains("r")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.RED);
	    		recipe.setIngredient('r', dye);
	    	}
	    	if (mapShape.contains("g")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.GREEN);
	    		recipe.setIngredient('g', dye);
	    	}
	    	if (mapShape.contains("b")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.BLUE);
	    		recipe.setIngredient('b', dye);
	    	}
	    	if (mapShape.contains("w")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.WHITE);
	    		recipe.setIngredient('w', dye);
	    	}
	    	if (mapShape.contains("y")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.YELLOW);
	    		recipe.setIngredient('y', dye);
	    	}
	    	// 'X' is always mapped to the map being copied, so the configured rows are expected to
	    	// contain it; -1 lets any data value match.
	    	recipe.setIngredient('X', Material.MAP, -1);
	    	
	    	server.addRecipe(recipe);
	    }
	    
	    
	    
	    // Builds the written-book recipe the same way as the map recipe above, with WRITTEN_BOOK
	    // as both the result and the original.
	    String bookShape1 = getConfig().getString("bookShape1");
	    String bookShape2 = getConfig().getString("bookShape2");
		String bookShape3 = getConfig().getString("bookShape3");
	    
	    String bookShape = bookShape1 + bookShape2 + bookShape3;
	      
	    // As with maps, each letter in the three rows counts as one separate ingredient here.
	    if (getConfig().getBoolean("bookShapeless")) {
	    	ShapelessRecipe recipe = new ShapelessRecipe(new ItemStack(Material.WRITTEN_BOOK, 1));
	    	
	    	for(int i = 0; i < bookShape.length(); i++) {
	    		char temp = bookShape.charAt(i);
	    		
	    		if(temp == 'P')
	    			recipe.addIngredient(Material.PAPER);
	    		else if(temp == 'I')
	    			recipe.addIngredient(Material.INK_SACK);
	    		else if(temp == 'L')
	    			recipe.addIngredient(Material.LEATHER);
	    		else if(temp == 'B')
	    			recipe.addIngredient(Material.BOOK);
	    		else if(temp == 'C')
	    			recipe.addIngredient(Material.COMPASS);
	    		
	    		// Red, green, blue, white, yellow
	    		else if(temp == 'r') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.RED);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'g') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.GREEN);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'b') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.BLUE);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'w') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.WHITE);
	    			recipe.addIngredient(dye);
	    		}
	    		else if(temp == 'y') {
	    			Dye dye = new Dye();
	    			dye.setColor(DyeColor.YELLOW);
	    			recipe.addIngredient(dye);
	    		}
	    	}
	    	
	    	// The book being copied, with any data value
	    	recipe.addIngredient(Material.WRITTEN_BOOK, -1);
	    	
	    	server.addRecipe(recipe);
	    } else {
	    	ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Material.WRITTEN_BOOK, 1));
	        
	    	recipe.shape(new String[] { bookShape1, bookShape2, bookShape3 });
	        
	    	if (bookShape.contains("P"))
	    		recipe.setIngredient('P', Material.PAPER);
	    	if (bookShape.contains("I"))
	    		recipe.setIngredient('I', Material.INK_SACK);
	    	if (bookShape.contains("L"))
	    		recipe.setIngredient('L', Material.LEATHER);
	    	if (bookShape.contains("B"))
	    		recipe.setIngredient('B', Material.BOOK);
	    	if (bookShape.contains("C"))
	    		recipe.setIngredient('C', Material.COMPASS);
	    	if (bookShape.contains("r")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.RED);
	    		recipe.setIngredient('r', dye);
	    	}
	    	if (bookShape.contains("g")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.GREEN);
	    		recipe.setIngredient('g', dye);
	    	}
	    	if (bookShape.contains("b")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.BLUE);
	    		recipe.setIngredient('b', dye);
	    	}
	    	if (bookShape.contains("w")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.WHITE);
	    		recipe.setIngredient('w', dye);
	    	}
	    	if (bookShape.contains("y")) {
	    		Dye dye = new Dye();
    			dye.setColor(DyeColor.YELLOW);
	    		recipe.setIngredient('y', dye);
	    	}
	    	// The book being copied sits wherever 'X' appears in the rows.
	    	recipe.setIngredient('X', Material.WRITTEN_BOOK, -1);
	    	
	    	server.addRecipe(recipe);
	    }
	    
	    
	    logger.info("Zentanor: Plugin loading complete. Plugin enabled.");
	}
}
