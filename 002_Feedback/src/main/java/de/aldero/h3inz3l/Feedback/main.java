package de.aldero.h3inz3l.Feedback;

import de.aldero.h3inz3l.Feedback.Commands.CMD_feedback;
import de.aldero.h3inz3l.Feedback.Commands.QuestionInv;

import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener
{
	public static Economy econ = null;
	@Override
	public void onEnable() 
	{
		if (getServer().getPluginManager().getPlugin("Vault") != null) 
	    {
	        getServer().getLogger().info("[Feedback] Found Vault - Starting Vault services");
	        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
	        if (rsp != null) 
	        {
	            econ = rsp.getProvider();
	        }
	    } 
	    else 
	    {
	        getServer().getLogger().info("[Feedback] Vault not found - Economy support disabled");
	    }
		this.saveDefaultConfig();
		this.getCommand("feedback").setExecutor(new CMD_feedback(this));
		this.getServer().getPluginManager().registerEvents(new InventoryClick(this), this);
	}
	public HashMap<Player,QuestionInv> temp = new HashMap<Player,QuestionInv>();
	public QuestionInv getQuestionInv(Player p)
	{
		QuestionInv inv = null;
		if(temp.containsKey(p))
		{
			inv = temp.get(p);
		}
		else
		{
			inv = new QuestionInv(this, p);
		}
		return inv;
	}
	public void addPresent(Player p) 
	{
			if(this.getConfig().getString("Reward.type").equals("money"))
			{
				if(econ != null)
				{
				int amount = this.getConfig().getInt("Reward.amount");
				EconomyResponse r = econ.depositPlayer(p, amount);
		        if(r.transactionSuccess()) 
		        {
		        	p.sendMessage(getConfig().getString("Messages.reward-money").replace('&', '§').replace("%amount%",amount+""));
		        }
				}
			}
			else if(this.getConfig().getString("Reward.type").equals("item"))
			{
				ItemStack i = new ItemStack(Material.getMaterial(getConfig().getInt("Reward.material")));
				p.getInventory().addItem(i);
				p.sendMessage(getConfig().getString("Messages.reward-item").replace('&', '§'));
			}
	}
}
