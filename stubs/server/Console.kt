// Stand-in for the Bukkit server's console: loads the plug-in that plugin.yml names, as the server
// would, then runs the commands typed one a line on standard input, as the console or, given a
// name, as that player.
package server

import org.bukkit.Bukkit
import org.bukkit.command.CommandSender
import org.bukkit.command.PluginCommand
import org.bukkit.entity.Player
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

fun main(args: Array<String>) {
    System.setProperty("java.util.logging.SimpleFormatter.format", "[%4\$s] %5\$s%n")
    val yml: Map<String, Any> = Yaml().load(JavaPlugin::class.java.getResourceAsStream("/plugin.yml"))
    val plugin = Class.forName(yml["main"] as String).getDeclaredConstructor().newInstance() as JavaPlugin
    for ((name, command) in yml["commands"] as Map<String, Map<String, String>>) {
        plugin.commands[name] = PluginCommand(command["usage"] ?: "")
    }
    plugin.onEnable()
    val sender = args.firstOrNull()?.let(::Player) ?: object : CommandSender {
        override fun sendMessage(message: String) = Bukkit.getLogger().info(message)
    }
    System.`in`.bufferedReader().forEachLine { line ->
        val words = line.trim().removePrefix("/").split(" ").filter(String::isNotEmpty)
        val command = words.firstOrNull()?.let(plugin::getCommand)
        if (command != null) command.execute(sender, words[0], words.drop(1).toTypedArray())
        else if (words.isNotEmpty()) sender.sendMessage("Unknown command: ${words[0]}")
    }
}
