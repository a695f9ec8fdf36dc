// Stand-in for the server API: a YAML file's settings, read by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FileConfiguration {

	private final File file;
	private final Map defaults;
	private Map data = new LinkedHashMap();

	public FileConfiguration(File file, InputStream defaults) {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		try(FileReader in = new FileReader(file)) {
			Map read = new Yaml().load(in);
			if(read != null) data = read;
		} catch(IOException e) {
			// No file yet: it starts empty.
		}
	}

	public List<String> getKeys(boolean deep) {
		return keys(new ArrayList<>(), "", data, deep);
	}

	private static List<String> keys(List<String> keys, String prefix, Map map, boolean deep) {
		for(Object key : map.keySet()) {
			keys.add(prefix + key);
			if(deep && map.get(key) instanceof Map) keys(keys, prefix + key + ".", (Map) map.get(key), deep);
		}
		return keys;
	}

	/** A section gives its keys, as "[a, b]". */
	public Object get(String path) {
		Object value = data;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map) value).get(key) : null;
		// A section gives its key set in this stub, unlike Bukkit, whose get returns the
		// ConfigurationSection itself.
		return value instanceof Map ? ((Map) value).keySet() : value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public FileConfiguration options() {
		return this;
	}

	/** Adds the defaults' missing keys, at every depth. */
	public FileConfiguration copyDefaults(boolean copy) {
		if(copy) merge(data, defaults);
		return this;
	}

	private static void merge(Map to, Map from) {
		for(Object key : from.keySet()) {
			Object value = to.putIfAbsent(key, from.get(key));
			if(value instanceof Map && from.get(key) instanceof Map) merge((Map) value, (Map) from.get(key));
		}
	}

	public void save() {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(FileWriter out = new FileWriter(file)) {
			new Yaml(options).dump(data, out);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
