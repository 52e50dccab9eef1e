// Stand-in for Bukkit's Player: a name and an op flag; no permissions plug-in, so ops have every permission.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private Location location;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	/**
	 * Ops pass every check and others pass none, unlike Bukkit, where non-ops can hold default
	 * permissions.
	 */
	public boolean hasPermission(String permission) { return op; }

	public Location getLocation() { return location; }

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println(name + " moved to world " + location.getWorld().getName()
				+ " at " + location.getX() + ", " + location.getY() + ", " + location.getZ());
		return true;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}
}
