package Zentanor;

import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;

/**
 * Handles crafts of the copy recipes added by Zentanor. It cancels the normal result, hands the
 * player a clone of the original and uses up the other ingredients itself.
 */
public class ZentanorListener implements Listener {
	
	public Zentanor instance;
	
	/**
	 * Static, so every listener shares it. Each construction overwrites it from the current
	 * config.
	 */
	static boolean ownerOnly;
	
	public ZentanorListener(Zentanor instance) {
		this.instance = instance;
		ownerOnly = this.instance.getConfig().getBoolean("ownerOnly");
	}
	
	/**
	   * Triggered when a crafting event occurs.
	   * 
	   * @param event
	   *            Relevant event details.
	   */
	  @EventHandler
	  public void onCraftItem(CraftItemEvent event) {
	    CraftingInventory inv = event.getInventory();
	    if (inv == null || inv.getRecipe() == null) {
	    	return;
	    }
	    
	    if (event.getSlotType() != InventoryType.SlotType.RESULT ||
	    		event.isCancelled()) {
	    	return;
	    }
	    
	    ItemStack result = inv.getResult();
	    if (result != null &&
	    		(result.getType() == Material.MAP || result.getType() == Material.WRITTEN_BOOK)) {
		    ItemStack is = null;
		    int originalSlot = 0;
		    // Grid slots are numbered 1 to 9, which is why the loop stops before 10. The first map
		    // or written book found is taken as the original.
		    for (int i = 1; i < 10; i++) {
		    	if (inv.getItem(i) != null && 
		    			(inv.getItem(i).getType() == Material.MAP || inv.getItem(i).getType() == Material.WRITTEN_BOOK)) {
		    		is = inv.getItem(i);
		    		originalSlot = i;
		    		break;
		    	}
		    }
		    
		    if(is != null) {
		    	// Cancelling stops the normal craft, so the original stays in the grid. The copy
		    	// and the ingredient use are done by hand below.
		    	event.setCancelled(true);
		    	
		    	if(ownerOnly && result.getType() == Material.WRITTEN_BOOK) {
		    		// Cast so the author tag can be read from the underlying item's tag data.
		    		if(!((CraftItemStack) is).getHandle().tag.getString("author").equals(event.getWhoClicked().getName())) {
		    			((Player) event.getWhoClicked()).sendMessage("Only the book's author may duplicate it!");
		    			return;
		    		}
		    	}
		    	
		    	int firstEmpty = event.getWhoClicked().getInventory().firstEmpty();
		    	
		    	// A shift-click with a free slot puts the copy in the inventory. Otherwise the
		    	// copy goes on the cursor if it is empty; if it holds items, nothing is crafted.
		    	if(event.isShiftClick() && firstEmpty != -1)
		    		event.getWhoClicked().getInventory().setItem(firstEmpty, is.clone());
		    	else if(event.getCursor() == null || event.getCursor().getType() == Material.AIR)
		    		event.setCursor(is.clone());
		    	else
		    		return;
		    	
		    	boolean giveEmpty = false;
		    	
		    	// Use up one of every ingredient except the original being copied
		    	for (int i = 1; i < 10; i++) {
		    		if(i == originalSlot) continue;
		    		
		    		ItemStack temp = inv.getItem(i);
		    		
		    		if(temp != null) {
		    			// A slot holding its last item is cleared rather than set to zero.
		    			if(temp.getAmount() == 1) {
		    				inv.clear(i);
		    				giveEmpty = true;
		    			} else {
		    				temp.setAmount(temp.getAmount() - 1);
		    				
		    				inv.setItem(i, temp);
		    			}
		    		}
		    	}
		    	
		    	if(giveEmpty)
		    		event.setCurrentItem(new ItemStack(Material.AIR));
		    	return;
		    }
		    
		    // Reached only when no map or book is in the grid. A shift-click is refused when the
		    // centre slot holds a compass.
		    if(inv.getItem(5).getType() == Material.COMPASS && event.isShiftClick()) {
		    	event.setCancelled(true);
		    	return;
		    }
	    }
	  }
}
