/*
 * Replies to the sender with every kit name from Loading.getKits, each followed by a comma; with
 * no kits the reply is just the prefix.
 */
package com.taldedex.spigot.kits.command;

import com.taldedex.spigot.kits.Loading;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class KitList implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String msg = "Found kits: ";
		
		for(String key : Loading.getKits()) msg += key + ", ";
		
		sender.sendMessage(ChatColor.AQUA + msg);
		
		return true;
	}
	
}
