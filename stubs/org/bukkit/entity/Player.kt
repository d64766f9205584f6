// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit.entity

import org.bukkit.Bukkit
import org.bukkit.command.CommandSender

class Player(val name: String) : CommandSender {
    /**
     * Logs the message, unlike Bukkit, which sends it to the player.
     */
    override fun sendMessage(message: String) = Bukkit.getLogger().info("to $name: $message")
}
