// Stand-in for Bukkit's JavaPlugin: plugin.yml, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final File file = new File("plugins/" + Bukkit.description.getString("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public JavaPlugin getDescription() {
		return this;
	}

	public String getVersion() {
		return Bukkit.description.getString("version");
	}

	public List<String> getAuthors() {
		return Bukkit.description.getStringList("authors");
	}

	public Command getCommand(String name) {
		return Bukkit.description.contains("commands." + name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	/**
	 * Reads only the file here; Bukkit's reloadConfig also sets defaults from the config.yml
	 * inside the plugin jar.
	 */
	public void reloadConfig() {
		config = new FileConfiguration(file);
	}

	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
