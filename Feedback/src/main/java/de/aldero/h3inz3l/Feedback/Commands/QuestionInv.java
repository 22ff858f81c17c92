/*
 * Walks one player through the configured feedback questions, one menu at a time. The constructor
 * copies the child keys of the Questions config section. Each openInv call builds a 27-slot menu
 * for the key at counter, advances counter and stores this object in pl.temp. The click listener
 * calls openInv again after each answer is saved, and once every key has been shown the next call
 * sends the finished message, calls pl.addPresent and removes the player from pl.temp.
 */
package de.aldero.h3inz3l.Feedback.Commands;

import de.aldero.h3inz3l.Feedback.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class QuestionInv
{
	private main pl;
	private Player p;
	/**
	 * Index of the next question to show; it is advanced after the menu opens, so while a menu is
	 * open it points one past the shown key.
	 */
	private int counter;
	private ArrayList<String> keys = new ArrayList<>();
	
	public QuestionInv(main pl,Player p)
	{
		this.pl = pl;
		this.p = p;
		counter = 0;
		// If the config has no Questions section, cs is null and the loop below throws.
		ConfigurationSection cs = pl.getConfig().getConfigurationSection("Questions");
		for(String s : cs.getKeys(false))
		{
			keys.add(s);
		}
	}
	public void openInv()
	{
		// With three keys, the calls made at counter 0, 1 and 2 open menus, and the fourth call
		// finishes.
		if(counter  >= keys.size())
		{
			p.sendMessage(pl.getConfig().getString("Messages.finished").replace('&', '§'));
			pl.addPresent(p);
			pl.temp.remove(p);
		}
		else
		{
		Inventory inv = Bukkit.createInventory(p, 27, "§3Feedback");
		ItemStack frage = new ItemStack(Material.REDSTONE_TORCH_ON);
		ItemMeta fragemeta = frage.getItemMeta();
		fragemeta.setDisplayName(pl.getConfig().getString("Questions." + keys.get(counter) + ".Question").replace('&', '§'));
		frage.setItemMeta(fragemeta);
		
		ItemStack a1 = new ItemStack(Material.TORCH);
		ItemMeta a1meta = a1.getItemMeta();
		a1meta.setDisplayName(pl.getConfig().getString("Questions." + keys.get(counter) + ".Answer1").replace('&', '§'));
		a1.setItemMeta(a1meta);
		
		ItemStack a2 = new ItemStack(Material.TORCH);
		ItemMeta a2meta = a2.getItemMeta();
		a2meta.setDisplayName(pl.getConfig().getString("Questions." + keys.get(counter) + ".Answer2").replace('&', '§'));
		a2.setItemMeta(a2meta);
		
		ItemStack a3 = new ItemStack(Material.TORCH);
		ItemMeta a3meta = a3.getItemMeta();
		a3meta.setDisplayName(pl.getConfig().getString("Questions." + keys.get(counter) + ".Answer3").replace('&', '§'));
		a3.setItemMeta(a3meta);
		
		ItemStack a4 = new ItemStack(Material.TORCH);
		ItemMeta a4meta = a4.getItemMeta();
		a4meta.setDisplayName(pl.getConfig().getString("Questions." + keys.get(counter) + ".Answer4").replace('&', '§'));
		a4.setItemMeta(a4meta);
		
		// The question goes in slot 4, whose display name the click listener uses as the answer
		// key; answers go in slots 19, 21, 23 and 25.
		inv.setItem(4, frage);
		inv.setItem(19, a1);
		inv.setItem(21, a2);
		inv.setItem(23, a3);
		inv.setItem(25, a4);
		
		p.openInventory(inv);
		counter++;
		pl.temp.put(p, this);
		}
	}
	public ArrayList<String> getKeys() 
	{
		return keys;
	}
	public Player getPlayer() 
	{
		return p;
	}		
}
