// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit.block.data.type

import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.block.data.BlockData

class PointedDripstone(var verticalDirection: BlockFace = BlockFace.UP) : BlockData(Material.POINTED_DRIPSTONE) {
    override fun copy() = PointedDripstone(verticalDirection)
}
