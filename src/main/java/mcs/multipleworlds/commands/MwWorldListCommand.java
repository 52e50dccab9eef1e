/*
 * Handles the mwlist command, sending a permitted player a heading and one line that holds every
 * world the server has loaded.
 */
package mcs.multipleworlds.commands;

import java.util.List;

import mcs.multipleworlds.pluginmain.MainClass;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MwWorldListCommand implements CommandExecutor{
	
	@SuppressWarnings("unused")
	private MainClass plugin;

	public MwWorldListCommand(MainClass plugin) {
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
    	if (cmd.getName().equalsIgnoreCase("mwlist")) {
    		if (p.hasPermission("multipleworlds.mwlist")) {
    			// If any arguments are given, nothing is sent but the method still returns true.
    			if (args.length == 0) {
    				List<World> worlds = plugin.getServer().getWorlds();
    				// List.toString joins each world's own toString inside square brackets,
    				// separated by commas, so all worlds land on one chat line.
    				String allworlds = worlds.toString();
    				p.sendMessage(normal_prefix+"§aAll loaded worlds on this Server:");
    				p.sendMessage("§b"+allworlds);
    		    }
    		} else {
    			// Players without multipleworlds.mwlist get this error. Returning true stops
    			// Bukkit from also showing the usage text.
    			p.sendMessage(error_prefix+"§cYou don't have the permission to execute this Command!");
    			return true;
    		}
    		return true;
    	}
    	return false;
  }
}
