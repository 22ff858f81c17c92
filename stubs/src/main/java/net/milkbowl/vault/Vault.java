// Stand-in for the Vault plugin: registers the in-memory Economy stand-in as the server's economy.
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
	@Override
	public void onEnable() {
		getServer().getServicesManager().register(Economy.class, new Economy());
	}
}
