/*
 * Handles clicks in the Feedback menu. A click on the question item is cancelled. A click on an
 * answer torch stores that answer's text in the player's Data file, keyed by the question text.
 * The menu is then closed and the next question is opened.
 */
package de.aldero.h3inz3l.Feedback;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener
{
	private main pl;
	
	public InventoryClick(main pl) 
	{
		this.pl = pl;
	}
	
	 @EventHandler
	 public void onClick(InventoryClickEvent e)
	 {
		 // A NullPointerException anywhere below, such as from a click on an empty slot, is caught
		 // and ignored, and the click is left uncancelled.
		 try
		 {
			 if(e.getInventory().getTitle().equals("§3Feedback"))
			 {
				 Player p = (Player) e.getWhoClicked();
				 if(e.getCurrentItem().getType() == Material.REDSTONE_TORCH_ON)
				 {
					p.updateInventory();
					e.setCancelled(true);
				}
				else if(e.getCurrentItem().getType() == Material.TORCH)
				{
				Config file = new Config(p.getName(), pl);
				// The question item's display name is the YAML key, so two questions with the same
				// text overwrite each other's stored answer.
				String key = e.getInventory().getItem(4).getItemMeta().getDisplayName();
				if(e.getSlot() == 19)
				{
					 file.set(key, e.getInventory().getItem(e.getSlot()).getItemMeta().getDisplayName());
				}
				else if(e.getSlot() == 21)
				{
					file.set(key, e.getInventory().getItem(e.getSlot()).getItemMeta().getDisplayName());
				}
				else if(e.getSlot() == 23)
				{
					file.set(key, e.getInventory().getItem(e.getSlot()).getItemMeta().getDisplayName());
				}
				else if(e.getSlot() == 25)
				{
					file.set(key, e.getInventory().getItem(e.getSlot()).getItemMeta().getDisplayName());
				}
				else
				{
					// A torch in any other slot stores the literal string "null" as the answer.
					file.set(key, "null");
				}
				file.save();
				p.updateInventory();
				p.closeInventory();
				e.setCancelled(true);
				pl.getQuestionInv(p).openInv();
				}
			 }
		 }
		 catch(NullPointerException e1)
		 {
			//do nothing!
		 }
	}
}
