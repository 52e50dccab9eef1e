/*
 * Handles the mwinfo command: for a permitted player who names one loaded world, it reads the
 * world's name, environment, difficulty, seed, spawn coordinates, time, PvP flag, world type, and
 * monster and animal spawn flags. It then sends them as six chat lines. All values are read before
 * anything is sent, so an exception while reading sends none of the detail lines.
 */
package mcs.multipleworlds.commands;

import mcs.multipleworlds.pluginmain.MainClass;

import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MwWorldInfoCommand implements CommandExecutor {
	  
	@SuppressWarnings("unused")
	private MainClass plugin;

	public MwWorldInfoCommand(MainClass plugin) {
		this.plugin = plugin;
	}
	  
	String normal_prefix = "§7[§6MultipleWorlds§7]§6: ";
	String error_prefix = "§4[MultipleWorlds]: ";
  
  
  @SuppressWarnings("deprecation")
@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String[] args) {
    	if (!(sender instanceof Player)) {
    		sender.sendMessage(error_prefix+"§cYou have to be a player to execute this Command!");
    		return true;
    	}
    	Player p = (Player) sender;
    	if (cmd.getName().equalsIgnoreCase("mwinfo")) {
    		if (p.hasPermission("multipleworlds.mwinfo")) {
    			if (args.length == 0) {
    				p.sendMessage(error_prefix+"§cYou have to specify the world name!");
					p.sendMessage(error_prefix+"§cUsage: /mwinfo [WorldName]");
    		    } else if (args.length == 1) {
                	// The loop runs once for a single argument, and its test always matches.
                	for (String i : args) {
                		if (i.equalsIgnoreCase(args[0])) {
                			// The lookup sits outside the try, so the catch covers only the reads
                			// and messages below.
                			World w = plugin.getServer().getWorld(args[0]);
                			try {
                				if (w != null) {
                					String w_name = w.getName();
                					long w_seed = w.getSeed();
                					World.Environment w_env = w.getEnvironment();
                					WorldType w_type = w.getWorldType();
                					// Spawn coordinates are doubles, so they print with decimals;
                					// for example, a spawn at block zero shows as X: 0.0.
                					double w_spawn_x = w.getSpawnLocation().getX();
                					double w_spawn_y = w.getSpawnLocation().getY();
                					double w_spawn_z = w.getSpawnLocation().getZ();
                					Difficulty w_dif = w.getDifficulty();
                					// getTime is the world's time of day in ticks, shown raw with
                					// a Ticks suffix.
                					long w_time = w.getTime();
                					boolean w_pvp = w.getPVP();
                					boolean w_allow_m = w.getAllowMonsters();
                					boolean w_allow_a = w.getAllowAnimals();
                					p.sendMessage(normal_prefix+"§aSome information about world §b" + w_name);
                					// Enum values such as the environment and difficulty print by
                					// their constant names, for example NETHER or NORMAL.
                					p.sendMessage("§aProperty: §b" + w_env + " §aDifficulty: §b" + w_dif);
                					p.sendMessage("§aSeed: §b" + w_seed);
                					p.sendMessage("§aWorld Spawn: §bX: " + w_spawn_x + " §bY: " + w_spawn_y + " §bZ: " + w_spawn_z);
                					p.sendMessage("§aTime: §b" + w_time + " Ticks §aPvP: §b" + w_pvp + " §aWorld Type: §b" + w_type);
                					p.sendMessage("§aAllow Monsters: §b" + w_allow_m + " §aAllow Animals §b" + w_allow_a);
                				} else {
                					// Names that match no loaded world end here.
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
