// Stand-in for the AlderoLobby plugin: it keeps each player's lobby coins.
package me.h3inz3l.AlderoLobby;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public final Map<String, Integer> coins = new HashMap<>();
}
