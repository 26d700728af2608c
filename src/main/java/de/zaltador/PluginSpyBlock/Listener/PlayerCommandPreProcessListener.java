/*
 * Checks each player command before it runs. For players without the spy permission, it cancels
 * any whose first word is a plugin, help or version query. It then sends the configured block
 * message, adds one to a per-player counter saved in the config, and kicks the player when the
 * plugin's kick flag is set.
 */
package de.zaltador.PluginSpyBlock.Listener;

import de.zaltador.PluginSpyBlock.PluginSpyBlock;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandPreProcessListener implements Listener {
	
	private PluginSpyBlock plugin;
	
	public PlayerCommandPreProcessListener(PluginSpyBlock plugin) {
		 this.plugin = plugin;
}

	@EventHandler
	public void onPlayerCommandPreProcess (PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		// The split limit of 2 keeps only the first word, e.g. "/ver abc" gives "/ver", and a
		// message without a space yields the whole message.
		String cmd = e.getMessage().split(" ", 2)[0];
		
		if(p.hasPermission("pluginspyblock.spy")) {
			// Explicitly un-cancelling means a cancel set by an earlier listener is undone for
			// these players.
			e.setCancelled(false);
		} else {
	
			// The first word must match, ignoring case, so an argument, such as "/pl x", does not let
			// the command through.
			if(cmd.equalsIgnoreCase("/plugins") ||cmd.equalsIgnoreCase("/pl") || cmd.equalsIgnoreCase("/?") ||
					cmd.equalsIgnoreCase("/help") || cmd.equalsIgnoreCase("/version") || cmd.equalsIgnoreCase("/ver") ||
					cmd.equalsIgnoreCase("/about") || cmd.equalsIgnoreCase("/bukkit:pl") || cmd.equalsIgnoreCase("/bukkit:?") ||
					cmd.equalsIgnoreCase("/bukkit:help") || cmd.equalsIgnoreCase("/bukkit:plugins") || cmd.equalsIgnoreCase("/bukkit:about") ||
					cmd.equalsIgnoreCase("/bukkit:version") || cmd.equalsIgnoreCase("/bukkit:ver")) {
				
				FileConfiguration cfg = plugin.getConfig();
				String msg = cfg.getString("blockmessage");
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				
				// A missing counter key reads as 0, so a player's first blocked command stores 1,
				// and the file is saved on every block.
				cfg.set("counter." + p.getName(), cfg.getInt("counter."+ p.getName()) + 1);
				plugin.saveConfig();
				
				if(plugin.kickoncmd) {
					// The same block message doubles as the kick reason.
					p.kickPlayer(ChatColor.translateAlternateColorCodes('&', msg));
				}
			}	
		}
	}
}
