// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
	boolean hasPermission(String name);

	Location getLocation();

	boolean teleport(Location location);

	void kickPlayer(String message);
}
