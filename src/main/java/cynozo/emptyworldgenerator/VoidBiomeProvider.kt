/*
 * Supplies one biome for the generated world: every coordinate reports plains, and the biome list
 * holds only plains.
 */
package cynozo.emptyworldgenerator

import com.google.common.collect.Lists
import org.bukkit.block.Biome
import org.bukkit.generator.BiomeProvider
import org.bukkit.generator.WorldInfo

class VoidBiomeProvider : BiomeProvider() {
    override fun getBiome(worldInfo: WorldInfo, x: Int, y: Int, z: Int): Biome {
        return Biome.PLAINS
    }

    override fun getBiomes(worldInfo: WorldInfo): MutableList<Biome> {
        return Lists.newArrayList(Biome.PLAINS)
    }
}
