/*
 * Applies the state set by Mute's commands to each chat and move event, exempting players with
 * mute.Ignore.
 */
package com.gmail.wynneplaga.mute;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerEventListener implements Listener
{
	//Player chat listener:
	@EventHandler
	public void onChat(PlayerChatEvent event)
	{
		// Either the manual mute or an unexpired timed mute cancels the message.
		if((Mute.mute && !event.getPlayer().hasPermission("mute.Ignore")) || (Mute.endTime > System.currentTimeMillis() && !event.getPlayer().hasPermission("mute.Ignore")))
		{
			// Each value is truncated to whole seconds first: endTime 65900 at 5200 ms gives 65 -
			// 5 = 60.
			long TimeLeft = (Mute.endTime / 1000) - (System.currentTimeMillis() / 1000);
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.GREEN + "There is currently a server-wide mute in effect. There are " + ChatColor.RED + TimeLeft + ChatColor.GREEN + " seconds left.");
		}
	}
	
	//Player movement listener:
	@EventHandler
	public void onMove(PlayerMoveEvent event)
	{
		if(Mute.freeze && !event.getPlayer().hasPermission("mute.Ignore"))
		{
			Location PLoc = event.getPlayer().getLocation();
			// Teleports the player to their own location on each move while freeze is set.
			event.getPlayer().teleport(PLoc);
		}
		
		if(Mute.lockdown && !event.getPlayer().hasPermission("mute.Ignore"))
		{
			// Kicks on any move while lockdown is set, whether or not freeze is also set.
			event.getPlayer().kickPlayer("Lockdown is in effect");
		}
	}
}
