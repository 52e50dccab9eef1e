/*
 * Starts and stops the plugin: on enable it binds six command names to their executor objects,
 * each built with this plugin instance, and prints progress to standard output; on disable it only
 * prints a stop message.
 */
package mcs.multipleworlds.pluginmain;

import mcs.multipleworlds.commands.MwBasicsCommand;
import mcs.multipleworlds.commands.MwCreateCommand;
import mcs.multipleworlds.commands.MwRemoveCommand;
import mcs.multipleworlds.commands.MwTeleportCommand;
import mcs.multipleworlds.commands.MwWorldInfoCommand;
import mcs.multipleworlds.commands.MwWorldListCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin
{
	 /**
	  * Console-only prefix without colour codes, so plain text output stays readable.
	  */
	 String load_prefix = "[MultipleWorlds] ";
	
	
	public void onEnable()
	{
		System.out.println(load_prefix+"Loading plugin files ...");
		this.loadCommands();
		System.out.println(load_prefix+"Plugin files loaded!");
		System.out.println(load_prefix+"Plugin successful started!");
	}
	
	
	public void onDisable()
	{
		System.out.println(load_prefix+"Plugin successful stopped!");
	}
	
	
	//Methode um alle Executor-Classen zu aktvieren
	public void loadCommands()
	{
		MwCreateCommand mcc = new MwCreateCommand(this);
		// Each name must be declared in the plugin's plugin.yml, since getCommand returns null for
		// undeclared commands and setExecutor would then throw.
		this.getCommand("mwcreate").setExecutor(mcc);
		MwTeleportCommand mtc = new MwTeleportCommand(this);
		this.getCommand("mwtp").setExecutor(mtc);
		MwRemoveCommand mwr = new MwRemoveCommand(this);
		this.getCommand("mwremove").setExecutor(mwr);
		MwWorldInfoCommand mic = new MwWorldInfoCommand(this);
		this.getCommand("mwinfo").setExecutor(mic);
		MwWorldListCommand mlc = new MwWorldListCommand(this);
		this.getCommand("mwlist").setExecutor(mlc);
		MwBasicsCommand mbc = new MwBasicsCommand(this);
		this.getCommand("mwbasics").setExecutor(mbc);
	}
}
