/*
 * Hooks the createemptyworld command to its executor once the server enables the plug-in.
 */
package cynozo.emptyworldgenerator

import org.bukkit.plugin.java.JavaPlugin

class EmptyWorldGenerator : JavaPlugin() {
    override fun onEnable() {
        getCommand("createemptyworld")?.setExecutor(CommandCreateEmptyWorld())
    }
}
