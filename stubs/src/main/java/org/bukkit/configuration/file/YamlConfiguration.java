// Stand-in for Bukkit's YamlConfiguration: reads and writes YAML files through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
	public void loadFromString(String text) {
		// A top level that is not a map fails here with ClassCastException, where Bukkit throws
		// InvalidConfigurationException.
		Map<?, ?> loaded = new Yaml().load(text);
		map = loaded == null ? new LinkedHashMap<>() : withStringKeys(loaded);
	}

	public void load(File file) throws IOException {
		loadFromString(Files.readString(file.toPath()));
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(options).dump(map));
	}

	private static Map<String, Object> withStringKeys(Map<?, ?> loaded) {
		Map<String, Object> map = new LinkedHashMap<>();
		loaded.forEach((k, v) -> map.put(String.valueOf(k), v instanceof Map ? withStringKeys((Map<?, ?>) v) : v));
		return map;
	}
}
