/*
 * Drives the plug-in end to end through the stub server: each test writes config.yml, enables the
 * plug-in with start, then sends command lines with send and compares what was printed. Both
 * helpers read the shared out buffer, which catches all stub output once start redirects
 * System.out, so start must run before send.
 */
package com.taldedex.spigot.kits;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

/** Runs the plug-in in the stand-in server, from target/ (surefire's working directory). */
public class CJsKitsTest {

	/**
	 * Relative path; it must match the folder JavaPlugin.reloadConfig builds from the name in
	 * plugin.yml.
	 */
	Path file = Path.of("plugins/CJsKits/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	CommandSender console = new CommandSender("CONSOLE");
	/**
	 * Steve lacks cjkit.kit.pvp, which kitMistakes relies on to get the refusal message.
	 */
	Player steve = new Player("Steve", "cjkit.kit.starter", "cjkit.kit.mix", "cjkit.kit.group", "cjkit.kit.nope");
	JavaPlugin plugin;

	/** Enables the plug-in with this config.yml in its data folder; gives the log. */
	String start(String config) throws Exception {
		Files.createDirectories(file.getParent());
		// The file is overwritten in every test, so a file saved by an earlier test never leaks
		// in.
		Files.writeString(file, config);
		System.setOut(new PrintStream(out, true, UTF_8));
		plugin = Bukkit.enable();
		return out.toString(UTF_8);
	}

	String send(CommandSender sender, String line) {
		// Cleared first so the result holds only this command's output, not the startup log or
		// earlier commands.
		out.reset();
		Bukkit.dispatch(plugin, sender, line);
		return out.toString(UTF_8);
	}

	@Test
	public void startAddsTheMissingDefaults() throws Exception {
		String log = start("Window Name: Mine\n");
		assertTrue(log, log.contains("\t16 of 'STONE'") && log.endsWith("Started CJ's Kits!\n"));
		String saved = Files.readString(file);
		assertTrue(saved, saved.startsWith("Window Name: Mine\n") && saved.contains("  starter: STONE 16, BREAD 8, IRON_PICKAXE 1\n"));
		plugin.onDisable();
		assertTrue(out.toString().endsWith("Stopped CJ's Kits!\n"));
	}

	@Test
	public void showsTheKitMatchedIgnoringCase() throws Exception {
		start("");
		String got = send(steve, "ck STARTER");
		assertTrue(got, got.contains("Steve opens \u00a7bKit Viewer [") && got.contains("STONE x16"));
	}

	@Test
	public void listsOnlyTheKits() throws Exception {
		start("");
		assertEquals("CONSOLE: \u00a7bFound kits: starter, pvp, \n", send(console, "cks"));
	}

	@Test
	public void reloadSeesTheEditedFile() throws Exception {
		start("");
		Files.writeString(file, Files.readString(file).replace("pvp", "mix"));
		assertTrue(send(console, "ckr").contains("Reloaded configs"));
		assertTrue(send(console, "ckits").contains(" starter, mix, "));
		assertTrue(send(steve, "ckit mix").contains("ARROW x32"));
	}

	@Test
	public void kitMistakes() throws Exception {
		start("");
		assertEquals("CONSOLE: /ckit NAME\n", send(console, "ckit starter"));
		assertEquals("Steve: /ck NAME\n", send(steve, "ck starter pvp"));
		assertEquals("Steve: /ckit NAME\n", send(steve, "ckit "));
		// The refusal is followed by the usage line, which dispatch prints when the executor
		// returns false.
		assertEquals("Steve: \u00a7bYou may not view that kit.\nSteve: /ckit NAME\n", send(steve, "ckit pvp"));
		assertTrue(send(steve, "ckit nope").endsWith("Steve: \u00a7bThat kit does not exist.\nSteve: /ckit NAME\n"));
	}

	@Test
	public void kitFormatSkipsBadEntries() throws Exception {
		String log = start("kits:\n  mix: STONE, DIRT x, BREAD 0, APPLE 2, APPLE 5, NOPE 3\n  group:\n    inner: BOW 1\n");
		assertTrue(log, log.contains("Not number!\n") && log.contains("Number <= 0\n"));
		// The item list is exactly [APPLE x5]: STONE, DIRT x, BREAD 0 and NOPE 3 are dropped, and
		// APPLE 2 does not show.
		assertTrue(send(steve, "ckit mix").endsWith(" [APPLE x5]\n"));
		// Keys from the file come first, with the nested one written dotted, then the merged
		// defaults starter and pvp.
		assertTrue(send(console, "cks").contains(": mix, group.inner, starter, pvp, \n"));
		assertTrue(send(steve, "ckit group").contains("That kit does not exist."));
	}
}
