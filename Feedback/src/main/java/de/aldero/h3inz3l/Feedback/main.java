/*
 * Plugin entry point: on enable it hooks Vault's economy provider if present, writes the default
 * config, and registers the feedback command with the inventory-click and sign listeners. It keeps
 * a done list of player names in the config, which the command checks before opening a
 * QuestionInv, and pays a money, item or coins reward as the config's Reward section selects.
 */
package de.aldero.h3inz3l.Feedback;

import de.aldero.h3inz3l.Feedback.Chest.ChestCreator;
import de.aldero.h3inz3l.Feedback.Commands.CMD_feedback;
import de.aldero.h3inz3l.Feedback.Commands.QuestionInv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.h3inz3l.AlderoLobby.Economy.Eco;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	/**
	 * Stays null when Vault or an economy provider is missing, and then money rewards do nothing.
	 */
	public static Economy econ = null;

	@Override
	public void onEnable() {
		if (getServer().getPluginManager().getPlugin("Vault") != null) {
			getServer().getLogger().info("[Feedback] Found Vault - Starting Vault services");
			RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
			if (rsp != null) {
				econ = rsp.getProvider();
			}
		} else {
			getServer().getLogger().info("[Feedback] Vault not found - Economy support disabled");
		}

		saveDefaultConfig();
		getCommand("feedback").setExecutor(new CMD_feedback(this));
		getServer().getPluginManager().registerEvents(new InventoryClick(this), this);
		getServer().getPluginManager().registerEvents(new ChestCreator(this), this);
	}

	/**
	 * getQuestionInv reads this map but does not add to it, so a newly built QuestionInv is not
	 * kept here.
	 */
	public HashMap<Player, QuestionInv> temp = new HashMap<Player, QuestionInv>();

	public QuestionInv getQuestionInv(Player p) {
		QuestionInv inv = null;
		if (temp.containsKey(p)) {
			inv = temp.get(p);
		} else {
			inv = new QuestionInv(this, p);
		}
		return inv;
	}

	/**
	 * Starts a new list when done is absent, skips names already listed, and saves the config file
	 * on every call.
	 */
	public void addDone(Player p) {
		List<String> list;
		if (getConfig().contains("done")) {
			list = getConfig().getStringList("done");
			if (!checkDone(p)) {
				list.add(p.getName());
				getConfig().set("done", list);
			}
		} else {
			list = new ArrayList<String>();
			list.add(p.getName());
			getConfig().set("done", list);
		}
		saveConfig();
	}

	/**
	 * Matches the exact player name; a missing done section counts as not done.
	 */
	public boolean checkDone(Player p) {
		if (getConfig().contains("done")) {
			List<String> list = getConfig().getStringList("done");
			if (list.contains(p.getName())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void addPresent(Player p) {
		// Reward.type is compared case-sensitively; a value other than money, item or coins gives
		// nothing.
		if (this.getConfig().getString("Reward.type").equals("money")) {
			if (econ != null) {
				int amount = this.getConfig().getInt("Reward.amount");
				// The message is sent only when the Vault transaction reports success.
				EconomyResponse r = econ.depositPlayer(p, amount);
				if (r.transactionSuccess()) {
					p.sendMessage(this.getConfig().getString("Messages.reward-money").replace('&', '§').replace("%amount%", amount + ""));
				}
			}
		} else if (this.getConfig().getString("Reward.type").equals("item")) {
			// Builds a single item from the numeric Reward.material.
			ItemStack item = new ItemStack(Material.getMaterial(getConfig().getInt("Reward.material")));
			p.getInventory().addItem(item);
			p.sendMessage(this.getConfig().getString("Messages.reward-item").replace('&', '§'));
		} else if (this.getConfig().getString("Reward.type").equals("coins")) {
			// The coins reward needs the AlderoLobby plugin loaded under that name.
			Eco eco = new Eco((me.h3inz3l.AlderoLobby.main) Bukkit.getPluginManager().getPlugin("AlderoLobby"));
			eco.addCoins(p, this.getConfig().getInt("Reward.amount"));
			int amount = this.getConfig().getInt("Reward.amount");
			// Coins reuse the reward-money message, with %amount% replaced by Reward.amount.
			p.sendMessage(this.getConfig().getString("Messages.reward-money").replace('&', '§').replace("%amount%", amount + ""));
		}
	}
}
