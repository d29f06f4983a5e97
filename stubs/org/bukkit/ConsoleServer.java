// Bukkit server stand-in with one player at the console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager, Player
{
	private final List<Listener> listeners = new ArrayList<>();
	private boolean op;

	public static void main(String[] args) throws Exception
	{
		Map<String, Object> yml = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		ConsoleServer server = new ConsoleServer();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.initialize(server, new PluginDescriptionFile(String.valueOf(yml.get("version"))));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			try
			{
				server.read(in.nextLine(), plugin, (Map<?, ?>) yml.get("commands"));
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}

	private void read(String line, JavaPlugin plugin, Map<?, ?> commands) throws Exception
	{
		if(line.equals("op"))
		{
			op = true;
		}else if(line.matches("(console )?/.*")){
			String[] words = line.substring(line.indexOf('/') + 1).split(" ");
			Map<?, ?> command = (Map<?, ?>) commands.get(words[0]);
			if(command != null && !plugin.onCommand(line.startsWith("/") ? this : System.out::println, new Command(words[0]){}, words[0], Arrays.copyOfRange(words, 1, words.length)))
			{
				System.out.println(command.get("usage").toString().replace("<command>", words[0]));
			}
		}else if(line.equals("move")){
			fire(new PlayerMoveEvent(this));
		}else{
			PlayerChatEvent event = new PlayerChatEvent(this);
			fire(event);
			if(!event.isCancelled())
			{
				System.out.println("<Player> " + line);
			}
		}
	}

	private void fire(Object event) throws Exception
	{
		for(Listener listener : listeners)
		{
			for(Method method : listener.getClass().getMethods())
			{
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	public void sendMessage(String message)
	{
		System.out.println(message);
	}

	public boolean hasPermission(String name)
	{
		// Answers the same for every permission name, true only after an "op" input line; Bukkit
		// checks each permission node.
		return op;
	}

	public Location getLocation()
	{
		return new Location();
	}

	/**
	 * Only prints and reports success; nothing is moved.
	 */
	public boolean teleport(Location location)
	{
		System.out.println("Teleported.");
		return true;
	}

	public void kickPlayer(String message)
	{
		System.out.println("Kicked: " + message);
	}
}
