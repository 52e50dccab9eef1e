/*
 * Handles the mwcreate command, which lets a permitted player create and save a new world. The
 * first argument names the world, and the second picks the normal, nether or the-end environment
 * or a flat world type. After the sender and permission checks, the argument count picks either a
 * usage message or the creation path. Each property branch first looks the name up among the
 * server's worlds and refuses it if found; otherwise it builds the world from a WorldCreator and
 * saves it at once. Failures during creation go to the server log only.
 */
package mcs.multipleworlds.commands;

import mcs.multipleworlds.pluginmain.MainClass;

import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MwCreateCommand implements CommandExecutor{
	  
	@SuppressWarnings("unused")
	private MainClass plugin;
	
	public MwCreateCommand(MainClass plugin) {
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
    	if (cmd.getName().equalsIgnoreCase("mwcreate")) {
    		if (p.hasPermission("multipleworlds.mwcreate")) {
    			// Zero or one argument only prints usage. More than two arguments matches no
    			// branch, so nothing is sent and the method still returns true.
    			if (args.length == 0) {
    				p.sendMessage(error_prefix+"§cYou have to specify the world name and the world property!");
					p.sendMessage(error_prefix+"§cUsage: /mwcreate [WorldName] [WorldProperty]");
    		    } else if (args.length == 1) {
                	// With exactly one argument this loop runs once and its test always holds, so
                	// the two usage lines are sent once.
                	for (String i : args) {
                		if (i.equalsIgnoreCase(args[0])) {
                			p.sendMessage(error_prefix+"§cYou have to specify the world property!");
        					p.sendMessage(error_prefix+"§cUsage: /mwcreate [WorldName] [WorldProperty]");
                 		}
                 	}
    		    } else if (args.length == 2) {
    		    	// Property names are compared case-insensitively, so Nether, NETHER and nether
    		    	// all take the nether branch.
    		    	if (args[1].equalsIgnoreCase("normal")) {
    		    			// getWorld returns null when no loaded world has this name, and only
    		    			// then does creation go ahead.
    		    			World w = plugin.getServer().getWorld(args[0]);
    		    			try {
    		    				if (w == null) {
    		    					String new_w_name = args[0];
    		    					p.sendMessage(normal_prefix+"§aCreating new normal-world ... (This may take a few seconds)");
    		    					// createWorld builds the world from the creator's settings,
    		    					// and save() writes it to disk right away. The start message
    		    					// is sent first because the whole creation runs inside this
    		    					// call.
    		    					plugin.getServer().createWorld(new WorldCreator(args[0]).environment(World.Environment.NORMAL)).save();
    		    					p.sendMessage(normal_prefix+"§aYou have been creating a new world! Name: §b"+new_w_name+" §aProperty: §bNormal");
    		    				} else {
    		    					p.sendMessage(error_prefix+"§cInvalid name. A world with this name already exists!");
    		    				}
    		    		} catch (Exception ex) {
    		    			// Exceptions are only printed to the server console; the player gets
    		    			// no error message.
    		    			ex.printStackTrace();
    		    		}
    		    	} else if (args[1].equalsIgnoreCase("nether")) {
	    		    		World w = plugin.getServer().getWorld(args[0]);
	    		    		try {
	    		    			if (w == null) {
	    		    				String new_w_name = args[0];
	    		    				p.sendMessage(normal_prefix+"§aCreating new nether-world ... (This may take a few seconds)");
	    		    				plugin.getServer().createWorld(new WorldCreator(args[0]).environment(World.Environment.NETHER)).save();
	    		    				p.sendMessage(normal_prefix+"§aYou have been creating a new world! Name: §b"+new_w_name+" §aProperty: §bNether");
	    		    			} else {
	    		    				p.sendMessage(error_prefix+"§cInvalid name. A world with this name already exists!");
	    		    			}
	    		    		} catch (Exception ex) {
	    		    			ex.printStackTrace();
	    		    		}
    		    	} else if (args[1].equalsIgnoreCase("theend")) {
    		    			World w = plugin.getServer().getWorld(args[0]);
    		    			try {
    		    				if (w == null) {
    		    					String new_w_name = args[0];
    		    					p.sendMessage(normal_prefix+"§aCreating new the-end-world ... (This may take a few seconds)");
    		    					plugin.getServer().createWorld(new WorldCreator(args[0]).environment(World.Environment.THE_END)).save();
    		    					p.sendMessage(normal_prefix+"§aYou have been creating a new world! Name: §b"+new_w_name+" §aProperty: §bThe-End");
    		    				} else {
    		    					p.sendMessage(error_prefix+"§cInvalid name. A world with this name already exists!");
    		    				}
    		    		} catch (Exception ex) {
    		    			ex.printStackTrace();
    		    		}
    		    	} else if (args[1].equalsIgnoreCase("flat")) {
    		    			World w = plugin.getServer().getWorld(args[0]);
    		    			try {
    		    				if (w == null) {
    		    					String new_w_name = args[0];
    		    					p.sendMessage(normal_prefix+"§aCreating a new flat-world ... (This may take a few seconds)");
    		    					// Only the world type is set here, so the environment stays at
    		    					// WorldCreator's default, the normal environment.
    		    					plugin.getServer().createWorld(new WorldCreator(args[0]).type(WorldType.FLAT)).save();
    		    					p.sendMessage(normal_prefix+"§aYou have been creating a new world! Name: §b"+new_w_name+" §aProperty: §bFlat");
    		    				} else {
    		    					p.sendMessage(error_prefix+"§cInvalid name. A world with this name already exists!");
    		    				}
    		    		} catch (Exception ex) {
    		    			ex.printStackTrace();
    		    		}
    		    	} else if (args[1].equalsIgnoreCase("normal") || args[1].equalsIgnoreCase("nether") || args[1].equalsIgnoreCase("theend") || args[1].equalsIgnoreCase("flat")) {
    		    			return true;
    		    	} else {
    		    			// Any other second argument ends here, with the list of accepted
    		    			// properties.
    		    			p.sendMessage(error_prefix+"§cInvalid Property. Supported Properties: Normal / Nether / TheEnd / Flat");
    		    	}
    		    }
    		} else {
    			// Players lacking multipleworlds.mwcreate get this line. Returning true keeps
    			// Bukkit from also printing the usage text.
    			p.sendMessage(error_prefix+"§cYou dont have the permission to execute this command!");
    			return true;
    		}
    		return true;
    	}
    	return false;
  }
}
