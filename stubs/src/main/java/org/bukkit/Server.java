// Stand-in for the Minecraft server that hosts a Bukkit plugin: one world of blocks, the online players,
// the plugins, and a console that reads typed lines (see the README) and prints what players would see.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final File folder;
	public final PrintStream out;
	public final PluginManager plugins = new PluginManager(this);
	private final ServicesManager services = new ServicesManager();
	public final Map<String, Player> players = new HashMap<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private final CommandSender console = new CommandSender("console");

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return plugins;
	}

	public ServicesManager getServicesManager() {
		return services;
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public Block getBlock(int x, int y, int z) {
		// Any coordinate gives a block, created as AIR on first use in a single world; in Bukkit,
		// getBlock belongs to World, not Server.
		return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(new Location(x, y, z)));
	}

	public void command(CommandSender sender, String label, String[] args) {
		for (JavaPlugin plugin : plugins.plugins.values()) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				// The boolean from onCommand is ignored here, whereas Bukkit sends the command's
				// usage text from plugin.yml when it returns false.
				command.executor.onCommand(sender, command, label, args);
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	public InventoryClickEvent click(String name, int slot) throws ReflectiveOperationException {
		Player player = players.get(name);
		return plugins.callEvent(new InventoryClickEvent(player.open, player, slot));
	}

	public String[] sign(String name, int x, int y, int z, BlockFace facing, String[] written) throws ReflectiveOperationException {
		Block block = getBlock(x, y, z);
		block.type = Material.WALL_SIGN;
		block.state = new Sign(block.loc, facing);
		String[] lines = { "", "", "", "" };
		System.arraycopy(written, 0, lines, 0, Math.min(4, written.length));
		return plugins.callEvent(new SignChangeEvent(block, players.get(name), lines)).getLines();
	}

	public void run(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
		case "join" -> players.put(w[1], new Player(w[1], Arrays.copyOfRange(w, 2, w.length)));
		case "click" -> click(w[1], Integer.parseInt(w[2]));
		case "block" -> getBlock(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).type = Material.valueOf(w[4]);
		case "sign" -> out.println("sign: " + String.join(" | ", sign(w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]),
				Integer.parseInt(w[4]), BlockFace.valueOf(w[5]), Arrays.copyOfRange(w, 6, w.length))));
		default -> command(w[0].equals("console") ? console : players.get(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.plugins.enable("Vault", new net.milkbowl.vault.Vault());
		server.plugins.enable("AlderoLobby", new me.h3inz3l.AlderoLobby.main());
		server.plugins.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.isBlank()) {
					server.run(line);
				}
			} catch (Exception e) {
				server.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
	}
}
