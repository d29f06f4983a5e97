/*
 * Runs the plugin through the stub console server on scripted input and checks the printed
 * transcript. run resets Mute's static flags and end time, because they outlive each run. It then
 * swaps System.in and System.out before calling main, which reads from and writes to them.
 */
package com.gmail.wynneplaga.mute;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ConsoleServer;
import org.junit.Test;

public class MuteTest
{
	private String run(String lines) throws Exception
	{
		Mute.mute = Mute.freeze = Mute.lockdown = false;
		Mute.endTime = 0;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		ConsoleServer.main(null);
		// Drops each section-sign colour code and every integer, so a countdown's digits need no
		// matching; hence the double space in the expected mute message.
		return out.toString().replaceAll("\u00a7.|-?\\d+", "");
	}

	@Test
	public void chat() throws Exception
	{
		String muted = "There is currently a server-wide mute in effect. There are  seconds left.\n";
		assertEquals("/mutep <on|off>\nFull-server mute has been enabled.\n" + muted + "Full-server mute has been disabled.\n<Player> hi\nFull-server mute is already disabled!\n/mutet <seconds>\n" + muted + "<Player> hi\n",
			run("/mutep\n/mutep on\nhi\n/mutep off\nhi\n/mutep off\n/mutet x\n/mutet 2147484\nhi\nop\nhi\n"));
	}

	@Test
	public void moving() throws Exception
	{
		assertEquals("Full-server freeze has been enabled.\nTeleported.\nFull-server freeze has been disabled.\nKicked: Lockdown is in effect\n/lockdown <on|off>\n",
			run("/freeze on\nmove\nconsole /freeze off\nmove\n/lockdown on\nmove\nop\nmove\n/lockdown x\n"));
	}
}
