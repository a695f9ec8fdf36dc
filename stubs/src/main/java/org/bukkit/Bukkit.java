// Stand-in for the server API's Bukkit and for the server, which main runs.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final Logger logger = new Logger("Server", null) {
		@Override
		public void info(String msg) {
			System.out.println("[INFO] " + msg);
		}
	};

	public static Logger getLogger() {
		return logger;
	}

	/**
	 * The owner is ignored and the size goes unchecked in this stub, unlike Bukkit, which keeps
	 * the owner as the inventory's holder and throws IllegalArgumentException when the size is not
	 * a multiple of 9.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	/** Creates and enables the main class that plugin.yml names. */
	public static JavaPlugin enable() throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** Runs a command line typed without its slash. */
	public static void dispatch(JavaPlugin plugin, CommandSender sender, String line) {
		String[] words = line.split(" ", -1);
		var cmd = plugin.getCommand(words[0].toLowerCase());
		if(cmd == null) sender.sendMessage("Unknown command");
		else if(!cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(cmd.usage.replace("<command>", words[0]));
	}

	/** Arguments: the player's name and permissions. */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		CommandSender console = new CommandSender("CONSOLE");
		Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			if(line.startsWith("/")) dispatch(plugin, player, line.substring(1));
			else if(!line.isBlank()) dispatch(plugin, console, line);
		}
		plugin.onDisable();
	}
}
