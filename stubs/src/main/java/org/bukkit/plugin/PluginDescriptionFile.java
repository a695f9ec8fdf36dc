// Stand-in for the server API: what the plug-in's plugin.yml declares.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final String name;
	public final Map<String, Command> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream in) {
		Map<String, Object> yml = new Yaml().load(in);
		// A missing name is not rejected in this stub, unlike Bukkit, which throws
		// InvalidDescriptionException.
		name = (String) yml.get("name");
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((command, keys) -> commands.put(command, new Command(keys.get("usage"))));
	}

	public String getName() {
		return name;
	}
}
