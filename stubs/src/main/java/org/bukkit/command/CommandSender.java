// Stand-in for Bukkit's CommandSender: the lines sent to it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public final List<String> lines = new ArrayList<>();

	public void sendMessage(String message) {
		lines.add(message);
	}
}
