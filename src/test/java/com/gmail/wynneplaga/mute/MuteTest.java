package com.gmail.wynneplaga.mute;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ConsoleServer;
import org.junit.Before;
import org.junit.Test;

public class MuteTest
{
	@Before
	public void reset()
	{
		Mute.mute = Mute.freeze = Mute.lockdown = false;
		Mute.endTime = 0;
	}

	// Runs the server on the lines; colour codes are dropped and numbers shown as #.
	private String run(String lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(buffer));
		try
		{
			ConsoleServer.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return buffer.toString().replaceAll("\u00a7.", "").replaceAll("-?\\d+", "#");
	}

	@Test
	public void chat() throws Exception
	{
		String muted = "There is currently a server-wide mute in effect. There are # seconds left.\n";
		assertEquals("Full-server mute has been enabled.\n" + muted + "Full-server mute has been disabled.\n<Player> hi\nFull-server mute is already disabled!\n" + muted + "<Player> hi\n",
			run("/mutep on\nhi\n/mutep off\nhi\n/mutep off\n/mutet 9\nhi\nop\nhi\n"));
	}

	@Test
	public void moving() throws Exception
	{
		assertEquals("Full-server freeze has been enabled.\nPlayer was teleported.\nFull-server freeze has been disabled.\nPlayer moved.\nPlayer was kicked: Lockdown is in effect\nPlayer moved.\n/lockdown <on|off>\n",
			run("/freeze on\nmove\n/freeze off\nmove\n/lockdown on\nmove\nop\nmove\n/lockdown x\n"));
	}
}
