/*
 * Shared message prefixes; the § sequences are Minecraft chat formatting codes for in-game text.
 */
package mcs.multipleworlds.prefixes;

public class PrefixClass {
	
	public static final String load_prefix = "[MultipleWorlds] ";
	
	public static final String normal_prefix = "§7[§6MultipleWorlds§7]§6: ";
	
	public static final String error_prefix = "§4[MultipleWorlds]: ";

}
