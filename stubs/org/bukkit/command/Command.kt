// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit.command

open class Command

interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

interface CommandSender {
    fun sendMessage(message: String)
}

class PluginCommand(private val usage: String) : Command() {
    private var commandExecutor: CommandExecutor? = null
    fun setExecutor(executor: CommandExecutor?) { commandExecutor = executor }
    fun execute(sender: CommandSender, label: String, args: Array<String>) {
        if (commandExecutor?.onCommand(sender, this, label, args) != true) sender.sendMessage(usage.replace("<command>", label))
    }
}
