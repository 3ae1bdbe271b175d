/*
 * Enables the plug-in on the stubbed server in a temporary plugins folder, after writing a
 * config.yml there when given one, and reads back its two recipes as described strings: index 0 is
 * the map copy and index 1 the book copy, in the order onEnable adds them. Crafting tests pass a
 * CraftItemEvent over a grid for one recipe through the plugin manager to the registered listener,
 * then check the event, the grid and the player.
 */
package Zentanor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZentanorTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	Server server;
	Player bob = new Player("Bob");
	ItemStack map = new ItemStack(Material.MAP, 1);

	/**
	 * The config is written before enabling because onEnable reads plugins/Zentanor/config.yml;
	 * null leaves whatever file is already there.
	 */
	String[] enable(String config) throws Exception {
		File file = new File(plugins.getRoot(), "Zentanor/config.yml");
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes());
		}
		server = new Server();
		server.enablePlugin(plugins.getRoot());
		return new String[] { Server.describe(server.getRecipes().get(0)), Server.describe(server.getRecipes().get(1)) };
	}

	/**
	 * Grid items fill slots 1 onward, so a fifth argument lands in slot 5.
	 */
	CraftItemEvent craft(int recipe, Player player, boolean shift, SlotType slot, ItemStack... grid) throws Exception {
		CraftItemEvent event = new CraftItemEvent(new CraftingInventory(server.getRecipes().get(recipe), grid), slot, player, shift);
		server.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	public void enableSettlesTheConfigAndAddsBothRecipes() throws Exception {
		String[] recipes = enable(null);
		assertEquals("MAP: [PIP] [IXI] [PIP] P=PAPER:0 I=INK_SACK:0 X=MAP:-1", recipes[0]);
		assertEquals(recipes[0].replace("MAP", "WRITTEN_BOOK"), recipes[1]);
		assertTrue(new File(plugins.getRoot(), "Zentanor/config.yml").exists());
		// Version 3 keeps the file and takes the missing rows from defaults, so P, IXI and PIP
		// give six ingredients, with X skipped, then the map.
		assertEquals("MAP: PAPER:0 INK_SACK:0 INK_SACK:0 PAPER:0 INK_SACK:0 PAPER:0 MAP:-1", enable("configversion: 3\nmapShapeless: true\nmapShape1: P\n")[0]);
		// Below version 3 the file is replaced, so the shapeless flag is lost.
		assertEquals(recipes[0], enable("configversion: 2\nmapShapeless: true\n")[0]);
	}

	@Test
	public void recipesAreBuiltFromTheRows() throws Exception {
		String rows = "#Shape1: PILBC\n#Shape2: rgbwy\n#Shape3: X Zq\n";
		String[] recipes = enable("configversion: 3\nmapShapeless: true\nbookShapeless: true\n" + rows.replace("#", "map") + rows.replace("#", "book"));
		assertEquals("MAP: PAPER:0 INK_SACK:0 LEATHER:0 BOOK:0 COMPASS:0 INK_SACK:1 INK_SACK:2 INK_SACK:4 INK_SACK:15 INK_SACK:11 MAP:-1", recipes[0]);
		assertEquals(recipes[0].replace("MAP", "WRITTEN_BOOK"), recipes[1]);
		rows = "#Shape1: rgb\n#Shape2: wXy\n#Shape3: LBC\n";
		recipes = enable("configversion: 3\n" + rows.replace("#", "map") + rows.replace("#", "book"));
		assertEquals("MAP: [rgb] [wXy] [LBC] L=LEATHER:0 B=BOOK:0 C=COMPASS:0 r=INK_SACK:1 g=INK_SACK:2 b=INK_SACK:4 w=INK_SACK:15 y=INK_SACK:11 X=MAP:-1", recipes[0]);
		assertEquals(recipes[0].replace("MAP", "WRITTEN_BOOK"), recipes[1]);
	}

	@Test
	public void craftingGivesACopyAndUsesUpTheOtherIngredients() throws Exception {
		enable(null);
		ItemStack paper = new ItemStack(Material.PAPER, 2);
		CraftItemEvent event = craft(0, bob, false, SlotType.RESULT, paper, new ItemStack(Material.INK_SACK, 1), null, null, map);
		// The event is cancelled, yet the cursor gets a new map while the original stays in slot 5
		// and each other ingredient loses one.
		assertTrue(event.isCancelled());
		assertEquals(Material.MAP, event.getCursor().getType());
		assertNotSame(map, event.getCursor());
		assertSame(map, event.getInventory().getItem(5));
		assertEquals(1, paper.getAmount());
		assertNull(event.getInventory().getItem(2));
		assertEquals(Material.AIR, event.getCurrentItem().getType());
		// With shift held, the copy goes to the player's first empty slot instead of the cursor.
		assertNull(craft(0, bob, true, SlotType.RESULT, map).getCursor());
		assertEquals(Material.MAP, bob.getInventory().getItem(0).getType());
		// A cursor already holding an item is left unchanged.
		event = new CraftItemEvent(new CraftingInventory(server.getRecipes().get(0), paper, map), SlotType.RESULT, bob, false);
		event.setCursor(map);
		server.getPluginManager().callEvent(event);
		assertSame(map, event.getCursor());
	}

	@Test
	public void ownerOnlyLetsOnlyTheAuthorCopyABook() throws Exception {
		enable(null);
		CraftItemStack book = new CraftItemStack(Material.WRITTEN_BOOK, 1);
		book.getHandle().tag.setString("author", "Alice");
		ItemStack paper = new ItemStack(Material.PAPER, 1);
		// Bob is not the author Alice set in the book's tag, so he gets a message and no copy, and
		// the paper stays in slot 1.
		CraftItemEvent event = craft(1, bob, false, SlotType.RESULT, paper, book);
		assertEquals("[Only the book's author may duplicate it!]", bob.getMessages().toString());
		assertTrue(event.isCancelled());
		assertSame(paper, event.getInventory().getItem(1));
		assertNull(event.getCursor());
		assertEquals(Material.WRITTEN_BOOK, craft(1, new Player("Alice"), false, SlotType.RESULT, paper, book).getCursor().getType());
	}

	@Test
	public void otherClicksAndResultsAreLeftAloneOrRefused() throws Exception {
		enable(null);
		assertFalse(craft(0, bob, false, SlotType.CRAFTING, map).isCancelled());
		CraftItemEvent event = new CraftItemEvent(new CraftingInventory(server.getRecipes().get(0), map), SlotType.RESULT, bob, false);
		// An event that is already cancelled gets no copy.
		event.setCancelled(true);
		server.getPluginManager().callEvent(event);
		assertNull(event.getCursor());
		// A shift-click with no map in the grid is refused.
		assertTrue(craft(0, bob, true, SlotType.RESULT, null, null, null, null, new ItemStack(Material.COMPASS, 1)).isCancelled());
		// A recipe with a paper result is left uncancelled.
		server.getRecipes().set(0, new Recipe(new ItemStack(Material.PAPER, 1)));
		assertFalse(craft(0, bob, false, SlotType.RESULT, map).isCancelled());
	}
}
