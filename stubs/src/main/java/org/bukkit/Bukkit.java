// Stand-in for Bukkit and the server: enables the plugin, then runs the lines typed to it.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;

	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Returns the server itself here, where Bukkit gives a separate PluginManager.
	 */
	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored in this stub; Bukkit's plugin manager ties the listener to
	 * that plugin and refuses one that is not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void enable() throws Exception {
		server.plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		server.plugin.onEnable();
	}

	public static List<String> run(String line) throws Exception {
		String message = line.substring(line.indexOf('/'));
		CommandSender sender = new CommandSender();
		if (!line.equals(message)) {
			List<String> who = List.of(line.split(" ")[0].split(","));
			Player player = new Player(who.get(0), who.subList(1, who.size()));
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
			for (Listener listener : server.listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
			if (event.cancelled) return player.lines;
			sender = player;
		}
		String[] words = message.substring(1).split(" ");
		Command command = server.plugin.getCommand(words[0]);
		if (command == null) sender.sendMessage("Unknown command: " + message);
		else command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		return sender.lines;
	}

	public static void main(String[] args) throws Exception {
		enable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) run(in.nextLine()).forEach(System.out::println);
	}
}
