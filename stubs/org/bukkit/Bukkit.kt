// Stand-in for the Bukkit server API: only what the plug-in calls, kept in memory.
package org.bukkit

import org.bukkit.block.Block
import org.bukkit.generator.BiomeProvider
import org.bukkit.generator.ChunkGenerator
import org.bukkit.generator.WorldInfo
import java.util.Random
import java.util.logging.Logger
import kotlin.math.floor

object Bukkit {
    private val server = Server()
    private val logger = Logger.getLogger("Minecraft")
    fun getServer() = server
    fun getLogger(): Logger = logger
}

class Server {
    internal val worlds = HashMap<String, World>()
    fun getWorld(name: String) = worlds[name]
}

class WorldCreator(val name: String) {
    private var generator: ChunkGenerator? = null
    private var biomeProvider: BiomeProvider? = null
    fun generator(generator: ChunkGenerator?) = apply { this.generator = generator }
    fun biomeProvider(biomeProvider: BiomeProvider?) = apply { this.biomeProvider = biomeProvider }
    fun createWorld() = Bukkit.getServer().worlds.getOrPut(name) { World(generator, biomeProvider) }
}

class World(private val generator: ChunkGenerator?, private val biomeProvider: BiomeProvider?) : WorldInfo {
    val minHeight = -64
    val maxHeight = 320
    private val blocks = HashMap<List<Int>, Block>()
    fun getBlockAt(x: Int, y: Int, z: Int) = blocks.getOrPut(listOf(x, y, z), ::Block)
    /**
     * Spawn comes only from the generator's fixed location and is null without one, unlike Bukkit,
     * whose spawn location is never null.
     */
    val spawnLocation get() = generator?.getFixedSpawnLocation(this, Random())
    fun getBiome(x: Int, y: Int, z: Int) = biomeProvider?.getBiome(this, x, y, z)
}

data class Location(val world: World, val x: Double, val y: Double, val z: Double) {
    val block get() = world.getBlockAt(floor(x).toInt(), floor(y).toInt(), floor(z).toInt())
}

enum class Material { AIR, GRASS_BLOCK, DIRT, DEEPSLATE_BRICKS, POINTED_DRIPSTONE }
