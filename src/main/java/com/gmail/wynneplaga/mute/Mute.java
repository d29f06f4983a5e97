/*
 * Handles four commands that set server-wide state in static fields, which PlayerEventListener
 * reads on each chat and move event. onEnable registers that listener, so the state only takes
 * effect once the plugin is enabled. mutep, freeze and lockdown take on or off. mutet stores an
 * absolute end time instead of a flag, so a timed mute ends without any further call.
 */
package com.gmail.wynneplaga.mute;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Mute extends JavaPlugin
{
	/**
	 * Static so the listener, which holds no reference to the plugin, can read these directly.
	 */
	public static boolean mute;
	public static boolean freeze;
	public static boolean lockdown;
	/**
	 * Epoch milliseconds at which a timed mute ends; it stays zero until mutet runs, so the timed
	 * check stays false.
	 */
	public static long endTime;
	
	public void onEnable()
	{
		this.getLogger().info("MutePlus " + this.getVersion() + " has been enabled.");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new PlayerEventListener(), this);
		
		try
		{
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			//Metrics could not be started; ignored.
		}
	}
    
    public void onDisable()
    {
        this.getLogger().info("MutePlus " + this.getVersion() + " has been disabled.");
    }
        
	/*
	 * Command handling:
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Each command needs an argument; returning false lets Bukkit show the command's usage
		// text.
		if(args.length == 0)
		{
			return false;
		}
		
		//Toggle full-server mute:
		if(cmd.getName().equalsIgnoreCase("mutep"))
		{
			if(args[0].equalsIgnoreCase("on")){
				mute = true;
				sender.sendMessage("Full-server mute has been enabled.");
				return true;
			}
		
			if(args[0].equalsIgnoreCase("off"))
			{
				if(mute)
				{
					mute = false;
					sender.sendMessage("Full-server mute has been disabled.");
					return true;
				}else{
				sender.sendMessage("Full-server mute is already disabled!");
					return true;
				}
			}
		}
		
		//Toggle global freeze:
		if(cmd.getName().equalsIgnoreCase("freeze"))
		{
			if(args[0].equalsIgnoreCase("on")){
				freeze = true;
				sender.sendMessage("Full-server freeze has been enabled.");
				return true;
			}
		
			if(args[0].equalsIgnoreCase("off"))
			{
				if(freeze)
				{
					freeze = false;
					sender.sendMessage("Full-server freeze has been disabled.");
					return true;
				}else{
					sender.sendMessage("Full-server freeze is already disabled!");
					return true;
				}
			}
		}
		
		//Toggle global lockdown:
		if(cmd.getName().equalsIgnoreCase("lockdown"))
		{
			if(args[0].equalsIgnoreCase("on")){
				lockdown = true;
				return true;
			}
			
			if(args[0].equalsIgnoreCase("off"))
			{
				if(lockdown)
				{
					lockdown = false;
					return true;
				}else{
					this.getLogger().info("Lockdown has already been disabled!");
					return true;
				}
			}
		}
		
		//Timed mute:
		if(cmd.getName().equalsIgnoreCase("mutet"))
		{
			long time = System.currentTimeMillis();
			try
			{
				// Seconds become milliseconds: args[0] "30" at time T gives T + 30000. A
				// non-numeric argument returns false and leaves endTime unchanged.
				endTime = time + (Long.parseLong(args[0])*1000);
			} catch (NumberFormatException e) {
				return false;
			}
			return true;
		}
		
		// Reached for unknown commands and for arguments other than on or off.
		return false;
	} //End of commands.
	
	//Get the version ID:
	public String getVersion()
	{
		PluginDescriptionFile pdf = this.getDescription();
        return pdf.getVersion();
	}
}
