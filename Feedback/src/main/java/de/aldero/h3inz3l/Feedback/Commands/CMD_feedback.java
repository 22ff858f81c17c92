/*
 * Runs the feedback command for players: with no arguments it opens the question inventory once
 * per player and records them in the plugin's done list, with reload it re-reads the config for
 * holders of feedback.reload, and anything else shows the help message.
 */
package de.aldero.h3inz3l.Feedback.Commands;

import de.aldero.h3inz3l.Feedback.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_feedback implements CommandExecutor {
	private main pl;

	public CMD_feedback(main pl) {
		this.pl = pl;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (p.hasPermission("feedback.use")) {
				if (args.length == 0) {
					// checkDone is read before opening and addDone writes the name right after, so
					// a later call with no arguments gets the not-ready message instead.
					if (!pl.checkDone(p)) {
						pl.getQuestionInv(p).openInv();
						pl.addDone(p);
					} else {
						// Config messages have & turned into §, the Minecraft formatting
						// character, before sending.
						p.sendMessage(pl.getConfig().getString("Messages.not-ready").replace('&', '§'));
					}
				} else if (args.length == 1) {
					if (args[0].equalsIgnoreCase("reload")) {
						if (p.hasPermission("feedback.reload")) {
							pl.reloadConfig();
							p.sendMessage(pl.getConfig().getString("Messages.reload").replace('&', '§'));
						} else {
							p.sendMessage(pl.getConfig().getString("Messages.no-permission").replace('&', '§'));
						}
					} else {
						p.sendMessage(pl.getConfig().getString("Messages.help").replace('&', '§'));
					}
				} else {
					p.sendMessage(pl.getConfig().getString("Messages.help").replace('&', '§'));
				}
			} else {
				p.sendMessage(pl.getConfig().getString("Messages.no-permission").replace('&', '§'));
			}
		} else {
			cs.sendMessage("[Feedback] This Command can only be used by an online Player");
		}
		// Returning true in every branch means Bukkit never prints the command's usage text.
		return true;
	}
}
