// Stand-in for Bukkit's PluginManager: loads a plugin jar through its plugin.yml, enables plugins,
// and fires events to the @EventHandler methods of registered listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Server server;
	public final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		YamlConfiguration description = new YamlConfiguration();
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description.loadFromString(new String(in.readAllBytes(), "UTF-8"));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		ConfigurationSection commands = description.getConfigurationSection("commands");
		for (String name : commands == null ? List.<String>of() : commands.getKeys(false)) {
			plugin.commands.put(name, new PluginCommand(name));
		}
		return enable(description.getString("name"), plugin);
	}

	public JavaPlugin enable(String name, JavaPlugin plugin) {
		plugin.server = server;
		plugin.folder = new File(server.folder, "plugins" + File.separator + name);
		plugins.put(name, plugin);
		plugin.onEnable();
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found here; Bukkit also registers non-public @EventHandler
		// methods declared in the listener class.
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, m });
			}
		}
	}

	public <T> T callEvent(T event) throws ReflectiveOperationException {
		for (Object[] handler : handlers) {
			Method m = (Method) handler[1];
			// Handlers run in registration order for every matching event type, with none of
			// Bukkit's priority or ignoreCancelled handling.
			if (m.getParameterTypes()[0].isInstance(event)) {
				m.invoke(handler[0], event);
			}
		}
		return event;
	}
}
