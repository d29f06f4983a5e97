// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent
{
	private final Player player;
	private boolean cancel;

	/**
	 * Takes no message, unlike Bukkit's, whose constructor also takes the chat text.
	 */
	public PlayerChatEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return player;
	}

	public boolean isCancelled()
	{
		return cancel;
	}

	public void setCancelled(boolean cancel)
	{
		this.cancel = cancel;
	}
}
