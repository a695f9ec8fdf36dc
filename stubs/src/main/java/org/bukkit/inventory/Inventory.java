// Stand-in for the server API: a window of item slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {

	private final int size;
	private final String title;
	private final List<ItemStack> items = new ArrayList<>();

	public Inventory(int size, String title) {
		this.size = size;
		this.title = title;
	}

	/** Stacks that do not fit are left out. */
	public void addItem(ItemStack... stacks) {
		for(ItemStack stack : stacks) if(items.size() < size) items.add(stack);
	}

	@Override
	public String toString() {
		return title + " " + items;
	}
}
