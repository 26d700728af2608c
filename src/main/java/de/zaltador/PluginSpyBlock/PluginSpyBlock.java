/*
 * Plugin entry point. On enable it registers the command listener, writes default config values,
 * copies two config flags into public fields and binds the pluginspyblock command to its executor.
 */
package de.zaltador.PluginSpyBlock;

import de.zaltador.PluginSpyBlock.Commands.MainCommand;
import de.zaltador.PluginSpyBlock.Listener.PlayerCommandPreProcessListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginSpyBlock extends JavaPlugin {
	
	/**
	 * These are cached copies of config flags that only loadboolean refreshes, so edits to
	 * config.yml apply after a reload.
	 */
	public boolean kickoncmd, antitab;
	
	public MainCommand MainExecutor;
	
	public void onEnable () {
		System.out.println("<><> PluginSpyBlock by example_dev v" + this.getDescription().getVersion() + " <><>");
		registerListener();
		loadcfg();
		// Runs after loadcfg so unset keys read their defaults, e.g. antitab comes out true rather
		// than false.
		loadboolean();
		registerCommands();
	}
	
	private void registerCommands() {
		MainExecutor = new MainCommand(this);
		getCommand("pluginspyblock").setExecutor(MainExecutor);
		System.out.println("Sucessful registered commands!");
	}

	private void registerListener() {
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerCommandPreProcessListener(this), this);
		System.out.println("Sucessful registered listener!");
	}
	
	private void loadcfg() {
		FileConfiguration cfg = this.getConfig();
		
		this.getConfig().addDefault("blockmessage", "&cYou can not see the plugins! &e(You can edit this message in the config.yml)");
		this.getConfig().addDefault("kick_on_command", false);
		this.getConfig().addDefault("antitab", true);
		
	    // Copies defaults only for keys not already set, then saveConfig writes them to config.yml
	    // while keeping values the admin edited.
	    cfg.options().copyDefaults(true);
	    this.saveConfig();
	
	System.out.println("Sucessful loadet config!");
	}
	
	public void loadboolean() {
		kickoncmd = this.getConfig().getBoolean("kick_on_command");
		antitab = this.getConfig().getBoolean("antitab");
		
		System.out.println("Sucessfuf loadet booleans!");
	}

}
