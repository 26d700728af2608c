/*
 * Answers the pluginspyblock command for players only. With no arguments it shows the version and
 * authors, and adds the reload hint for holders of the use permission. With the single argument
 * "reload" it reloads the config and has the plugin re-read its flags.
 */
package de.zaltador.PluginSpyBlock.Commands;

import de.zaltador.PluginSpyBlock.PluginSpyBlock;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {
	
	private PluginSpyBlock plugin;
	
	public MainCommand(PluginSpyBlock plugin) {
		 this.plugin = plugin;
}

	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		Player p = (sender instanceof Player) ? (Player)sender : null;
		
		// Console senders fall through and get no reply, and the Player check also keeps p
		// non-null below.
		if(cmd.getName().equalsIgnoreCase("pluginspyblock") &&(sender instanceof Player)) {
			
			if(args.length == 0) { 
				
				if(p.hasPermission("pluginspyblock.use")) {
							
				p.sendMessage("§cPluginSpyBlock v§b"+plugin.getDescription().getVersion()+"§c by "+plugin.getDescription().getAuthors());
				p.sendMessage("§6/pluginspyblock reload");
					
				}else {
					p.sendMessage("§cPluginSpyBlock v§b"+plugin.getDescription().getVersion()+"§c by "+plugin.getDescription().getAuthors());
				}
			}
			
			if(args.length == 1 && p.hasPermission("pluginspyblock.use") && args[0].equalsIgnoreCase("reload")) {
				p.sendMessage("§aSuccessful reloadet config.yml");
				plugin.reloadConfig();
				// This must follow reloadConfig so the cached flags take the freshly loaded
				// values.
				plugin.loadboolean();
			}
		}
		// Returning true keeps Bukkit from printing the command's usage text, even for unknown
		// arguments.
		return true;
	}
}
