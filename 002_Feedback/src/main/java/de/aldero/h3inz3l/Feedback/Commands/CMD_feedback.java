package de.aldero.h3inz3l.Feedback.Commands;

import de.aldero.h3inz3l.Feedback.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_feedback implements CommandExecutor
{
	private main pl;
	public CMD_feedback(main pl) 
	{
		this.pl = pl;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args) 
	{
		if(cs instanceof Player)
		{
			Player p  = (Player) cs;
			if(p.hasPermission("feedback.use"))
			{
				if(args.length == 0)
				{
					pl.getQuestionInv(p).openInv();
				}
				else if(args.length == 1)
				{
					if(args[0].equalsIgnoreCase("reload"))
					{
						if(p.hasPermission("feedback.reload"))
						{
						pl.reloadConfig();
						p.sendMessage(pl.getConfig().getString("Messages.reload").replace('&', '§'));
						}
						else
						{
							p.sendMessage(pl.getConfig().getString("Messages.no-permission").replace('&', '§'));
						}
					}
					else
					{
						p.sendMessage(pl.getConfig().getString("Messages.help").replace('&', '§'));
					}
				}
				else
				{
					p.sendMessage(pl.getConfig().getString("Messages.help").replace('&', '§'));
				}
			}
			else
			{
				p.sendMessage(pl.getConfig().getString("Messages.no-permission").replace('&', '§'));
			}
		}
		else
		{
			cs.sendMessage("[Feedback] This Command can only be used by an online Player");
		}
		return true;
	}

}
