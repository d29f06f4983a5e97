// Statistics client stand-in: it reports nothing.
package com.gmail.wynneplaga.mute;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics
{
	public Metrics(Plugin plugin) throws IOException
	{
	}

	public void start()
	{
	}
}
