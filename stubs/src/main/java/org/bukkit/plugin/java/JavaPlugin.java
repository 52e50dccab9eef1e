// Stand-in for Bukkit's JavaPlugin: what the server hands a plug-in (itself and the commands of plugin.yml).
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private Server server;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public final void init(Server server, Iterable<String> commandNames) {
		this.server = server;
		for (String name : commandNames) {
			commands.put(name, new PluginCommand(name));
		}
	}

	public Server getServer() { return server; }

	/** Null for a command that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) { return commands.get(name); }

	public void onEnable() {}

	public void onDisable() {}
}
