// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit.block.data

import org.bukkit.Material

open class BlockData(val material: Material) {
    open fun copy() = BlockData(material)
}
