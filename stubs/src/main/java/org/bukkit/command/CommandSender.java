// Stand-in for Bukkit's CommandSender: a name, its permissions, and messages printed as "[name] text".
package org.bukkit.command;

import java.util.List;
import org.bukkit.Bukkit;

public class CommandSender {
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String text) {
		Bukkit.server.out.println("[" + name + "] " + text);
	}
}
