/*
 * Handles the mwremove command: a permitted player names one loaded world, which is saved and
 * unloaded. The code then asks for the world's folder to be deleted and tells the player to remove
 * the folder by hand. An unknown name, a refused unload and a missing argument each produce an
 * error line.
 */
package mcs.multipleworlds.commands;

import mcs.multipleworlds.pluginmain.MainClass;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MwRemoveCommand implements CommandExecutor {

	@SuppressWarnings("unused")
	private MainClass plugin;

	public MwRemoveCommand(MainClass plugin) {
		this.plugin = plugin;
	}
	
	String normal_prefix = "§7[§6MultipleWorlds§7]§6: ";
	String error_prefix = "§4[MultipleWorlds]: ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(error_prefix+"§cYou have to be a player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("mwremove")) {
			if (p.hasPermission("multipleworlds.mwremove")) {
				if (args.length == 0) {
					p.sendMessage(error_prefix+"§cYou have to specify the world name!");
					p.sendMessage(error_prefix+"§cUsage: /mwremove [WorldName]");
				} else if (args.length == 1) {
					// One argument makes this loop run once, and its test is always true.
					for (String i : args) {
						if (i.equalsIgnoreCase(args[0])) {
							try {
								World w = plugin.getServer().getWorld(args[0]);
								if (w != null) {
									// The name is read before unloading so the messages below can
									// still use it.
									String w_name = w.getName();
									// unloadWorld with true saves the world's chunks first. A
									// false result means the server refused, so the folder step is
									// skipped and the method returns.
									if (!plugin.getServer().unloadWorld(w, true)) {
										p.sendMessage(error_prefix+"§cYour specified world could not be unloaded!");
										return true;
									}
									w.getWorldFolder().delete();
									p.sendMessage(normal_prefix+"§aYou have been unloaded world §b"+w_name+"");
									p.sendMessage(normal_prefix+"§aYou may remove the world folder of §b"+w_name+" §ain server files now!");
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
			return true;
		}
		return false;
	}

}
