// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit.block

import org.bukkit.Material
import org.bukkit.block.data.BlockData
import org.bukkit.block.data.type.PointedDripstone

class Block {
    private var data = BlockData(Material.AIR)
    var type: Material
        get() = data.material
        set(value) { data = if (value == Material.POINTED_DRIPSTONE) PointedDripstone() else BlockData(value) }
    // Handed out and taken in as copies: changed data alters the block only once it is set back.
    var blockData: BlockData
        get() = data.copy()
        set(value) { data = value.copy() }
}

enum class BlockFace { UP, DOWN }

enum class Biome { PLAINS }
