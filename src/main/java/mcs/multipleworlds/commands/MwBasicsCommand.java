/*
 * Handles the mwbasics command: a player with the multipleworlds.mwbasics permission who gives no
 * arguments gets a help list of the plugin's world commands. Console senders and players without
 * the permission get an error line instead.
 */
package mcs.multipleworlds.commands;

import mcs.multipleworlds.pluginmain.MainClass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MwBasicsCommand implements CommandExecutor{
	
	@SuppressWarnings("unused")
	private MainClass plugin;

	public MwBasicsCommand(MainClass plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Prefixes are put before chat lines; each § plus the character after it sets the chat color
	 * of the text that follows.
	 */
	String normal_prefix = "§7[§6MultipleWorlds§7]§6: ";
	String error_prefix = "§4[MultipleWorlds]: "; 

	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(error_prefix+"§cYou have to be a player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("mwbasics")) {
			if (p.hasPermission("multipleworlds.mwbasics")) {
				// With any arguments nothing is sent, yet the command still counts as handled
				// because the method returns true.
				if (args.length == 0) {
					p.sendMessage(normal_prefix+"§aCommand basics:");
					p.sendMessage("§a/mwcreate : §bCreates a new world of your choice");
					p.sendMessage("§a/mwtp : §bTeleports you to a world of your choice");
					p.sendMessage("§a/mwremove : §bRemoves a world of your choice");
					p.sendMessage("§a/mwinfo : §bGives you more information about a world of your choice");
					p.sendMessage("§a/mwlist : §bShows all loaded worlds *Beta status*");
				}
			} else {
				p.sendMessage(error_prefix+"§cYou don't have the permission to execute this Command!");
				return true;
			}
			return true;
		}
		// Returning false lets Bukkit show the command's usage text. This is reached only when the
		// executor is called for another command name.
		return false;
	}

}
