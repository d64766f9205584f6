/*
 * Runs the plug-in end to end through the console stub: each test feeds command lines to
 * server.main, captures what the Bukkit logger prints, then inspects the in-memory worlds the
 * command made. The Bukkit server object lives for the whole test run, so worlds made by one test
 * stay for the others, which is why each test uses its own world names.
 */
package cynozo.emptyworldgenerator

import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.block.Biome
import org.bukkit.block.BlockFace
import org.bukkit.block.data.type.PointedDripstone
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.util.logging.Handler
import java.util.logging.LogRecord

class EmptyWorldGeneratorTest {
    // Types the lines at the stand-in server console, which loads the plug-in from plugin.yml; returns the log.
    private fun console(vararg lines: String, player: String? = null): List<String> {
        val log = mutableListOf<String>()
        val handler = object : Handler() {
            // Takes the raw message, not the formatted line, so entries compare as plain text
            // without a level prefix.
            override fun publish(record: LogRecord) { log += record.message }
            override fun flush() {}
            override fun close() {}
        }
        Bukkit.getLogger().addHandler(handler)
        // Must be set before main runs, since main reads standard input to its end, one command a
        // line.
        System.setIn(lines.joinToString("\n").byteInputStream())
        // No player gives empty arguments, so the commands run as the console; a name makes them
        // run as that player.
        server.main(listOfNotNull(player).toTypedArray())
        // Without removal, the handler would keep collecting into this list during later tests.
        Bukkit.getLogger().removeHandler(handler)
        return log
    }

    private fun world(name: String) = Bukkit.getServer().getWorld(name)

    @Test
    fun consoleCreatesWorldWithIsland() {
        val log = console("createemptyworld island")
        val island = world("island")!!
        // The top of the island is a 7 by 7 square, -3 to 3 on both axes, with brick at the centre
        // and dirt beneath.
        for (x in -3..3) for (z in -3..3) {
            val top = if (x == 0 && z == 0) Material.DEEPSLATE_BRICKS else Material.GRASS_BLOCK
            assertEquals(top, island.getBlockAt(x, 128, z).type)
            assertEquals(Material.DIRT, island.getBlockAt(x, 127, z).type)
        }
        assertEquals(Material.AIR, island.getBlockAt(4, 128, 0).type)
        for (y in 121..125) {
            // The cast fails unless the block is dripstone, because the Block stub only gives
            // PointedDripstone data to that material.
            assertEquals(BlockFace.DOWN, (island.getBlockAt(0, y, 0).blockData as PointedDripstone).verticalDirection)
        }
        assertEquals(Material.AIR, island.getBlockAt(0, 120, 0).type)
        assertEquals("Successfully generated empty world island", log.last())
    }

    @Test
    fun playerAloneGetsProgress() {
        val log = console("/createemptyworld sky", player = "Steve")
        assertEquals("to Steve: Generating empty world sky ...", log.first())
        assertEquals("to Steve: Successfully generated empty world sky", log.last())
    }

    @Test
    fun noNameOrTwoNamesShowUsage() {
        val error = listOf("You need to provide a world name", "/createemptyworld <world name>")
        // Both bad calls log the same two lines, so the expected log is that pair twice, and
        // neither name gets a world.
        assertEquals(error + error, console("createemptyworld", "createemptyworld a b"))
        assertNull(world("a"))
        assertNull(world("b"))
    }

    @Test
    fun spawnAboveCentreAndPlainsEverywhere() {
        console("createemptyworld spawn")
        val spawn = world("spawn")!!
        // Spawn sits one block above the island's top layer at y 128.
        assertEquals(Location(spawn, 0.0, 129.0, 0.0), spawn.spawnLocation)
        // A far-off point at the lowest height still reads as plains.
        assertEquals(Biome.PLAINS, spawn.getBiome(-700, -64, 31))
        assertEquals(listOf(Biome.PLAINS), VoidBiomeProvider().getBiomes(spawn))
    }
}
