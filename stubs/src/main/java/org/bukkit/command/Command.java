// Stand-in for Bukkit's Command: a command by name.
package org.bukkit.command;

public class Command {
	public final String name;

	public Command(String name) {
		this.name = name;
	}
}
