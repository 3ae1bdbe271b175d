// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, this extends no event class, and cursor and current item are plain fields
 * starting null, not the open view's items.
 */
public class CraftItemEvent {
	private final CraftingInventory inventory;
	private final InventoryType.SlotType slotType;
	private final Player whoClicked;
	private final boolean shiftClick;
	private boolean cancelled;
	private ItemStack cursor;
	private ItemStack currentItem;

	/** Made by the server when a player clicks a slot of a crafting grid that matches a recipe. */
	public CraftItemEvent(CraftingInventory inventory, InventoryType.SlotType slotType, Player whoClicked, boolean shiftClick) {
		this.inventory = inventory;
		this.slotType = slotType;
		this.whoClicked = whoClicked;
		this.shiftClick = shiftClick;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public InventoryType.SlotType getSlotType() {
		return slotType;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public boolean isShiftClick() {
		return shiftClick;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public ItemStack getCursor() {
		return cursor;
	}

	public void setCursor(ItemStack cursor) {
		this.cursor = cursor;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(ItemStack currentItem) {
		this.currentItem = currentItem;
	}
}
