// Stand-in for Bukkit's CommandSender: the console is one, a Player another.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
