/*
 * Enables the plugin through the stub server over a config.yml that sets only the block message,
 * then types command lines and checks the lines sent back. Before the slash, a line names the
 * player and, after commas, its permissions; a line without them runs as a plain sender. All tests
 * share the one config file, which is deleted at the end.
 */
package de.zaltador.PluginSpyBlock;

import static org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration;
import static org.bukkit.Bukkit.run;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Bukkit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PluginSpyBlockTest {
	static final Path CONFIG = Path.of("plugins/PluginSpyBlock/config.yml");

	@BeforeClass
	public static void enable() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "blockmessage: '&aNo'");
		Bukkit.enable();
	}

	@AfterClass
	public static void clean() {
		CONFIG.toFile().delete();
	}

	@Test
	public void enableKeepsSetValueAndAddsDefaults() throws Exception {
		assertTrue(Files.readAllLines(CONFIG).containsAll(List.of("blockmessage: '&aNo'", "kick_on_command: false", "antitab: true")));
	}

	@Test
	public void blocksListedCommandsOfNonSpies() throws Exception {
		assertEquals(List.of("§aNo"), run("eve /Bukkit:VER"));
		run("eve /help");
		// Both of eve's commands are counted, so /help is blocked as well; eve runs nothing else,
		// which keeps the count at 2.
		assertEquals(2, loadConfiguration(CONFIG.toFile()).getInt("counter.eve"));
		assertEquals(List.of("Unknown command: /ver"), run("spy,pluginspyblock.spy /ver"));
		assertEquals(List.of("§aNo"), run("eve /pl x"));
	}

	@Test
	public void mainCommandShowsReloadHintOnlyWithUse() throws Exception {
		assertEquals(List.of("§cPluginSpyBlock v§b1.0§c by [example_dev]"), run("bob /pluginspyblock"));
		assertEquals("§6/pluginspyblock reload", run("op,pluginspyblock.use /pluginspyblock").get(1));
		// With no player named, the stub sends this from a plain sender, and the plugin sends that
		// sender no lines.
		assertEquals(List.of(), run("/pluginspyblock"));
	}

	@Test
	public void reloadRefreshesFlagsOnlyWithUse() throws Exception {
		String kept = Files.readString(CONFIG);
		Files.writeString(CONFIG, kept.replace("false", "true"));
		assertEquals(List.of(), run("bob /pluginspyblock reload"));
		run("op,pluginspyblock.use /pluginspyblock reload");
		assertEquals(List.of("§aNo", "Kicked: §aNo"), run("kim /pl"));
		Files.writeString(CONFIG, kept);
		run("op,pluginspyblock.use /pluginspyblock reload");
	}
}
