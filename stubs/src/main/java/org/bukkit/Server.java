// Stand-in for Bukkit's Server and a Minecraft server: worlds in memory with a folder each, the plug-in
// loaded through its plugin.yml, typed lines dispatched to its commands. No registry here serves the real ones.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File folder;
	private final List<World> worlds = new ArrayList<>();
	private JavaPlugin plugin;

	public Server(File folder) {
		this.folder = folder;
		createWorld(new WorldCreator("world"));
	}

	public World getWorld(String name) {
		return worlds.stream().filter(w -> w.getName().equals(name)).findFirst().orElse(null);
	}

	/**
	 * A name already loaded gets a second world here, unlike Bukkit, which returns the world
	 * already loaded.
	 */
	public World createWorld(WorldCreator creator) {
		World w = new World(creator.name, creator.environment, creator.type, new File(folder, creator.name));
		w.getWorldFolder().mkdirs();
		worlds.add(w);
		return w;
	}

	public boolean unloadWorld(World world, boolean save) {
		if (world == worlds.get(0) || !worlds.contains(world)) {
			return false;
		}
		if (save) {
			world.save();
		}
		return worlds.remove(world);
	}

	public List<World> getWorlds() {
		return new ArrayList<>(worlds);
	}

	/** Creates the class that plugin.yml names as main, hands it this server and its commands, enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	/** A typed line without its slash: the command's name, then its args. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException ex) {
			ex.printStackTrace();
		}
	}

	/** Loads the plug-in jar given, then reads typed lines: "/..." from the player Steve (an op), others from the console. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server(new File("."));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Player player = new Player("Steve", true);
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
			} else if (!line.isBlank()) {
				server.dispatch(console, line);
			}
		}
		server.plugin.onDisable();
	}
}
