package com.taldedex.spigot.kits.command;

import com.taldedex.spigot.kits.CJsKits;
import com.taldedex.spigot.kits.Loading;

import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Kit implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		// Checks if the sender is not a player and if so return false
		if(!(sender instanceof Player)) return false;
	
		
		// Checks for correct args size
		if(args.length != 1) return false;
		
		// Rejects a blank or whitespace-only kit name before it is used in the permission node.
		if(args[0] == null || args[0].trim().equals("")) return false;
		
		String kit = args[0].trim();
		
		// Checks for permission
		if(sender.hasPermission("cjkit.kit." + kit)) {
			// Cast the sender to a Player type
			Player player = (Player)sender;
		
			// Create inventory
			Inventory kitDisplay = Bukkit.createInventory(null, 36, ChatColor.AQUA + CJsKits.getInstance().getConfig().getString("Window Name"));
		
			// List the kit's items
			
			boolean found = false;
			
			for(String key : Loading.getKits()) {
				
				CJsKits.getInstance().info(key);
				
				if(key.trim().equalsIgnoreCase(kit)) {
					found = true;
					kit = key.trim();
					
					CJsKits.getInstance().info(key);
				}
				
			}
			
			// Returning false also makes Bukkit send the command's usage text after this message.
			if(!found) { sender.sendMessage(ChatColor.AQUA + CJsKits.getInstance().getConfig().getString("Kit Not Found")); return false; }
			
			for(Map.Entry<Material, Integer> set : Loading.getKit(kit).entrySet()) {
				ItemStack stack = new ItemStack(set.getKey(), set.getValue());
				// addItem only fills the 36 slots, and items that do not fit are not shown.
				kitDisplay.addItem(stack);
			}
			
			 // Prompts the player to view the inventory
	        player.openInventory(kitDisplay);
	        
		}
		// The sender has no permission, so return false
		else {
			// Sends the permission message
			sender.sendMessage(ChatColor.AQUA + CJsKits.getInstance().getConfig().getString("No Permission"));
			return false;
		}
		
		return true;
	}

}
