/*
 * Reads kits from the config on each call, where a kit is a plain value under kits. written as
 * comma-separated "MATERIAL count" pairs; getKits lists the names and getKit parses one into a
 * material-to-amount map.
 */
package com.taldedex.spigot.kits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

public class Loading {

	public static final HashMap<Material, Integer> getKit(String name) {
		HashMap<Material, Integer> kit = new HashMap<Material, Integer>();
		
		FileConfiguration config = CJsKits.getInstance().getConfig();
		
		for(String c : config.getKeys(true)) {
			
			c = c.trim();
			if(c.equals("kits." + name)) {
			
				// Sections print as "MemorySection[...]", so only plain values are parsed
				if(!config.get(c).toString().contains("[")) {

					for(String s : config.get(c).toString().split(",")) {
						
						s = s.trim();
						boolean err = false;
						// For "DIRT 5" this gives id DIRT and count 5; an entry with no count
						// throws at strings[1], is caught, and then also fails the count check.
						String[] strings = s.split("\\s+");
						
						String id = strings[0].trim();
						
						int number = 0;
						
						try {
							number = Integer.parseInt(strings[1].trim());
						} catch(Exception e) { CJsKits.getInstance().info("Not number!"); err = true; }
						
						if(!(number >= 1)) { CJsKits.getInstance().info("Number <= 0"); err = true; }
						
						// Unknown material names are skipped without a message, and a repeated
						// material keeps the last count.
						if(!err && Material.getMaterial(id) != null)
							kit.put(Material.getMaterial(id), number);
						
					}

					CJsKits.getInstance().info(name + ":");
					for(Map.Entry<Material, Integer> s : kit.entrySet()) CJsKits.getInstance().info("\t" + s.getValue() + " of '" + s.getKey() + "'");
				
				}
			}
		}
		
		return kit;
		
	}
	
	/**
	 * Lists every key under kits: holding a plain value, with the prefix removed.
	 */
	public static final List<String> getKits() {
		FileConfiguration config = CJsKits.getInstance().getConfig();
		
		List<String> keys = new ArrayList<String>();
		
		for(String c : config.getKeys(true)) {
			if(c.startsWith("kits.") && !config.get(c).toString().contains("[")) {
				// Keys are full path strings, so "kits.starter" yields "starter".
				keys.add(c.substring("kits.".length()));
			}
		}
		
		return keys;
	}
	
}
