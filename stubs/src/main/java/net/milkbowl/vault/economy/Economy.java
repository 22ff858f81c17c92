// Stand-in for Vault's Economy: a balance per player, kept in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public EconomyResponse depositPlayer(Player player, double amount) {
		double balance = balances.merge(player.getName(), amount, Double::sum);
		Bukkit.server.out.println("[Vault] " + player.getName() + " +" + amount + ", balance " + balance);
		return new EconomyResponse(true);
	}
}
