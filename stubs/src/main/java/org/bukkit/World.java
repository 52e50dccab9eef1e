// Stand-in for Bukkit's World: a loaded world kept in memory, with a folder on disk.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Random;

public class World {

	public enum Environment { NORMAL, NETHER, THE_END }

	private final String name;
	private final Environment environment;
	private final WorldType type;
	private final File folder;
	private final long seed = new Random().nextLong();
	/**
	 * Every world spawns at 0, 64, 0 here, unlike Bukkit, where the spawn point depends on the
	 * world.
	 */
	private final Location spawn = new Location(this, 0, 64, 0);

	World(String name, Environment environment, WorldType type, File folder) {
		this.name = name;
		this.environment = environment;
		this.type = type;
		this.folder = folder;
	}

	public String getName() { return name; }
	public long getSeed() { return seed; }
	public Environment getEnvironment() { return environment; }
	public WorldType getWorldType() { return type; }
	public Location getSpawnLocation() { return spawn; }
	public Difficulty getDifficulty() { return Difficulty.NORMAL; }
	/**
	 * Always 0 here, unlike Bukkit, where the time advances as the world runs.
	 */
	public long getTime() { return 0; }
	public boolean getPVP() { return true; }
	public boolean getAllowMonsters() { return true; }
	public boolean getAllowAnimals() { return true; }
	public File getWorldFolder() { return folder; }

	public void save() {
		String settings = "name=" + name + "\nenvironment=" + environment + "\ntype=" + type + "\nseed=" + seed + "\n";
		try {
			Files.writeString(new File(folder, "level.properties").toPath(), settings);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	@Override
	public String toString() { return name; }
}
