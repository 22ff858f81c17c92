// Stand-in for AlderoLobby's coin economy: adds to the coins the AlderoLobby stand-in keeps.
package me.h3inz3l.AlderoLobby.Economy;

import me.h3inz3l.AlderoLobby.main;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Eco {
	private final main pl;

	public Eco(main pl) {
		this.pl = pl;
	}

	public void addCoins(Player player, int amount) {
		int coins = pl.coins.merge(player.getName(), amount, Integer::sum);
		Bukkit.server.out.println("[AlderoLobby] " + player.getName() + " +" + amount + " coins, now " + coins);
	}
}
