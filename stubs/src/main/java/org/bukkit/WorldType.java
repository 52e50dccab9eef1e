// Stand-in for Bukkit's WorldType.
package org.bukkit;

/**
 * Bukkit has more types than these two.
 */
public enum WorldType { NORMAL, FLAT }
