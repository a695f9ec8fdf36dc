// Stand-in for the server API: the online player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	public Player(String name, String... permissions) {
		super(name, permissions);
	}

	public void openInventory(Inventory inventory) {
		System.out.println(name + " opens " + inventory);
	}
}
