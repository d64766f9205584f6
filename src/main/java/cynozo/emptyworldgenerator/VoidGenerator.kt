/*
 * Chunk generator for the empty world that fixes spawn at x=0, z=0, one block above mid-height, on
 * the command's centre block.
 */
package cynozo.emptyworldgenerator

import org.bukkit.Location
import org.bukkit.World
import org.bukkit.generator.ChunkGenerator
import java.util.Random

class VoidGenerator : ChunkGenerator() {
    override fun getFixedSpawnLocation(world: World, random: Random): Location {
        val yMiddleOfWorld: Double = ((world.maxHeight) + (world.minHeight)) / 2.0
        return Location( world, 0.0, yMiddleOfWorld + 1, 0.0)
    }
}
