// Stand-in for Bukkit's JavaPlugin: its data folder, config.yml, the resources of its own jar, and its commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	public Server server;
	public File folder;
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private YamlConfiguration config;

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return folder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	/**
	 * Unlike Bukkit, a missing resource fails on a null stream rather than throwing
	 * IllegalArgumentException.
	 */
	public void saveResource(String name, boolean replace) {
		File file = new File(folder, name);
		if (replace || !file.exists()) {
			try (InputStream in = getResource(name)) {
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Unlike Bukkit, no defaults are taken from the jar's config.yml.
		config = new YamlConfiguration();
		try {
			config.load(new File(folder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(folder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
