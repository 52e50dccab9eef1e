/*
 * Handles the mwtp command, moving a permitted player to the spawn location of a loaded world
 * named by the single argument. Unlike the other command executors, this one casts the sender up
 * front into a value that may be null. It checks whether the sender is a player only after the
 * command name matches.
 */
package mcs.multipleworlds.commands;

import mcs.multipleworlds.pluginmain.MainClass;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MwTeleportCommand implements CommandExecutor {
	
	@SuppressWarnings("unused")
	private MainClass plugin;

	public MwTeleportCommand(MainClass plugin) {
		this.plugin = plugin;
	}
	
	String normal_prefix = "§7[§6MultipleWorlds§7]§6: ";
	String error_prefix = "§4[MultipleWorlds]: ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String[] args) {
		// p is null for console senders; it is only used inside the instanceof branch below.
		Player p = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("mwtp")) {
			if (sender instanceof Player) {
				if (p.hasPermission("multipleworlds.mwtp")) {
					if (args.length == 0) {
						p.sendMessage(error_prefix+"§cYou have to specify the world name!");
						p.sendMessage(error_prefix+"§cUsage: /mwtp [WorldName]");
					} else if (args.length == 1) {
						// With one argument the loop body runs once, since its test always
						// matches.
						for (String i : args) {
							if (i.equalsIgnoreCase(args[0])) {
								try {
									World w = plugin.getServer().getWorld(args[0]);
									if (w != null) {
										String w_name = w.getName();
										// The destination is always the world's spawn location as
										// reported by getSpawnLocation.
										Location w_spawn = w.getSpawnLocation();
										p.teleport(w_spawn);
										p.sendMessage(normal_prefix+"§aYou have been teleported to world §b"+w_name+"");
									} else {
										p.sendMessage(error_prefix+"§cYour specified world does not exist!");
									}
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
					}
				} else {
					p.sendMessage(error_prefix+"§cYou don't have the permission to execute this Command!");
					return true;
				}
			} else {
				sender.sendMessage(error_prefix+"§cYou have to be a player to execute this Command!");
				return true;
			}
			return true;
		}
		return false;
	}

}
