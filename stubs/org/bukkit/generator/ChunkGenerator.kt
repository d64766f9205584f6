// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit.generator

import org.bukkit.Location
import org.bukkit.World
import org.bukkit.block.Biome
import java.util.Random

interface WorldInfo

abstract class BiomeProvider {
    abstract fun getBiome(worldInfo: WorldInfo, x: Int, y: Int, z: Int): Biome
    abstract fun getBiomes(worldInfo: WorldInfo): List<Biome>
}

open class ChunkGenerator {
    open fun getFixedSpawnLocation(world: World, random: Random): Location? = null
}
