// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit.plugin.java

import org.bukkit.command.PluginCommand

abstract class JavaPlugin {
    internal val commands = HashMap<String, PluginCommand>()
    fun getCommand(name: String) = commands[name]
    open fun onEnable() {}
}
