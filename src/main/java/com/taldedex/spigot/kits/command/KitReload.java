/*
 * Rereads the plugin config from disk; Loading reads getConfig on each call, so later kit commands
 * use the new values.
 */
package com.taldedex.spigot.kits.command;

import com.taldedex.spigot.kits.CJsKits;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class KitReload implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CJsKits.getInstance().reloadConfig();
		
		sender.sendMessage(ChatColor.AQUA + "Reloaded configs");
		
		return true;
	}
	
}
