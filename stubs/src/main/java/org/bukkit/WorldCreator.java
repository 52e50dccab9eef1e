// Stand-in for Bukkit's WorldCreator: what Server.createWorld makes.
package org.bukkit;

public class WorldCreator {

	final String name;
	World.Environment environment = World.Environment.NORMAL;
	WorldType type = WorldType.NORMAL;

	public WorldCreator(String name) { this.name = name; }

	public WorldCreator environment(World.Environment environment) {
		this.environment = environment;
		return this;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}
}
