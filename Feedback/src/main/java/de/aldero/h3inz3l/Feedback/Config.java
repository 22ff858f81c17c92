/*
 * Keeps one YAML file, Data/<name>.yml, in the plugin data folder. An existing file is loaded and
 * written back. A missing file is written only when Bukkit.getPlayer finds a player for the built
 * path. save() writes to the same path and prints any error.
 */
package de.aldero.h3inz3l.Feedback;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config extends YamlConfiguration
{
	private String name;
	private main pl;
	public Config(String name,main pl)
	{
		this.pl = pl;
		this.name = "Data" + File.separator + name + ".yml";
		this.createFile();
	}

	private void createFile()
	{
		try
		{
			File file = new File(pl.getDataFolder(), name);
			if(!file.exists())
			{
				if(Bukkit.getPlayer(name) != null)
				{
					if(pl.getResource(name) != null)
					{
						pl.saveResource(name, false);
					}
					else
					{
						this.save(file);
					}
				}
			}
			else
			{
				this.load(file);
				this.save(file);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void save()
	{
		try
		{
			this.save(new File(pl.getDataFolder(),name));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
