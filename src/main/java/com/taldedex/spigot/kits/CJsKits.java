/*
 * Plugin entry point: it stores itself as the shared instance, binds the kit, list and reload
 * commands under long and short names, saves the default config, then parses each configured kit
 * once.
 */
package com.taldedex.spigot.kits;

import com.taldedex.spigot.kits.command.Kit;
import com.taldedex.spigot.kits.command.KitList;
import com.taldedex.spigot.kits.command.KitReload;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class CJsKits extends JavaPlugin {
	
	private static CJsKits instance;
	public static final CJsKits getInstance() {
		return instance;
	}
	
	public final PluginDescriptionFile pdfFile = this.getDescription();
	
	@Override
	public void onEnable() {
		// Set first, because Loading reads the config through getInstance and the startup loop
		// below would otherwise see null.
		instance = this;
		
		commands();
		events();
		
		configs();
		
		// The returned maps are discarded; each call only logs that kit's parsed items.
		for(String key : Loading.getKits()) Loading.getKit(key);
		
		info("Started CJ's Kits!");
	}

	@Override
	public void onDisable() {
		info("Stopped CJ's Kits!");
	}
	
	public void info(Object msg) {
		Bukkit.getLogger().info("[" + pdfFile.getName() + "] " + msg);
	}
	
	public void commands() {
		getCommand("ckit").setExecutor(new Kit());
		getCommand("ckits").setExecutor(new KitList());
		getCommand("ckreload").setExecutor(new KitReload());
		getCommand("ck").setExecutor(new Kit());
		getCommand("cks").setExecutor(new KitList());
		getCommand("ckr").setExecutor(new KitReload());
	}
	
	public void events() {
	}
	
	public void configs() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
}
