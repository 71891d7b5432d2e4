/*
 * Drives the plugin end to end through the stub server: each test feeds command lines on standard
 * input and compares the captured, sender-tagged output. An input line is a sender name, a command
 * and its arguments; a bare name only creates that player.
 */
package de.lorvavik.Brohoof;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.*;

public class BrohoofTest {
	/**
	 * Removing the saved config keeps a value written in one test from reaching the next; within a
	 * test it persists across runs, as config() relies on.
	 */
	@Before
	public void deleteConfig() {
		new File("plugins/Brohoof/config.yml").delete();
	}
	/**
	 * Every player created in the run gets these permissions, while the console is granted all.
	 */
	String run(String input, String... permissions) throws Exception {
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(permissions);
		return out.toString("UTF-8");
	}
	@Test
	public void brohoofAndReply() throws Exception {
		assertEquals("[bob] §cann gives you a brohoof! /)\n[ann] §cYou give a brohoof! /)\n[ann] §6bob gives you a brohoof! /)\n[bob] §6You give a brohoof! /)\n",
			run("bob\nann brohoof bob c\nbob brohoofreply z", "brohoof.brohoof.other", "brohoof.color"));
	}
	@Test
	public void failures() throws Exception {
		assertEquals("[ann] You may not brohoof others.\n[ann] /)\n", run("ann brohoof bob"));
		assertEquals("[ann] That player is not online.\n[ann] /)\n[ann] You may not choose a colour.\n[bob] §6ann gives you a brohoof! /)\n[ann] §6You give a brohoof! /)\n[ann] Nobody has brohoofed you yet.\n[ann] Give one with /brohoof <player>.\n",
			run("ann brohoof bob\nbob\nann brohoof bob c\nann brohoofreply", "brohoof.brohoof.other"));
	}
	@Test
	public void config() throws Exception {
		run("console brohoofconfig hoof Hi there");
		assertEquals("[ann] Hi there\n[console] §aRestored original value: '§2/)§a'\n[console] §ahoof: §2/)\n",
			run("ann brohoof\nconsole brohoofconfig hoof reset"));
	}
}
