/*
 * Handles a command taking exactly one world name: it creates that world with the void chunk
 * generator and plains-only biome provider, then builds a small floating island around x=0, z=0 at
 * mid-height. The island is a 7x7 grass layer with shrinking dirt layers beneath it, a deepslate
 * brick centre block, and downward-pointing dripstone under the island. Each step reports progress
 * to the sender through logToChat.
 */
package cynozo.emptyworldgenerator

import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.World
import org.bukkit.WorldCreator
import org.bukkit.block.BlockFace
import org.bukkit.block.data.type.PointedDripstone
import org.bukkit.command.Command
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

class CommandCreateEmptyWorld : CommandExecutor {
    override fun onCommand(
        sender: CommandSender,
        command: Command,
        label: String,
        args: Array<String>
    ): Boolean {
        // Any other argument count is refused, and returning false lets Bukkit show the command's
        // usage text.
        if (args.size != 1) {
            logToChat(sender, "You need to provide a world name")
            return false
        }

        val worldName = args.first()
        logToChat(sender, "Generating empty world $worldName ...")

        val wc = WorldCreator(worldName)
        wc.generator(VoidGenerator())
        wc.biomeProvider(VoidBiomeProvider())
        wc.createWorld()

        // The world is looked up by name after createWorld, and the !! throws if no world with
        // that name is loaded.
        val world = Bukkit.getServer().getWorld(worldName)!!
        // This is the midpoint of the build range: heights of 320 and -64 give 128.0.
        // VoidGenerator uses the same formula for its spawn.
        val yMiddleOfWorld: Double = ((world.maxHeight) + (world.minHeight)) / 2.0
        val xMiddleOfWorld = 0.0
        val zMiddleOfWorld = 0.0
        val islandDiameter = 7

        createPlatform(
            world, xMiddleOfWorld, yMiddleOfWorld, zMiddleOfWorld, islandDiameter, Material.GRASS_BLOCK
        )

        val yIslandHeightDown = islandDiameter
        var platformSize = islandDiameter
        var yOffset = -1
        // The loop runs eight times, with sizes 7, 5, 3, 1, -1, -3, -5 and -7 at offsets -1 to -8.
        // From size -1 on, the range in createPlatform is empty, so only four dirt layers, y-1 to
        // y-4, are placed.
        for (y in 0..yIslandHeightDown) {
            logToChat(sender, "Creating platform with yOffset: $yOffset | platformSize: $platformSize")
            createPlatform(world, xMiddleOfWorld, yMiddleOfWorld + yOffset, zMiddleOfWorld, platformSize, Material.DIRT)
            platformSize -= 2
            yOffset--
        }

        // spawn point
        val loc = Location(world, xMiddleOfWorld, yMiddleOfWorld, zMiddleOfWorld)
        // This replaces the centre grass block, and VoidGenerator's fixed spawn sits one block
        // above it.
        loc.block.type = Material.DEEPSLATE_BRICKS

        // dripstone field
        createDripstoneField(world, xMiddleOfWorld, yMiddleOfWorld - yIslandHeightDown + 4, zMiddleOfWorld, 5)
        createDripstoneField(world, xMiddleOfWorld, yMiddleOfWorld - yIslandHeightDown + 3, zMiddleOfWorld, 3)
        createDripstoneField(world, xMiddleOfWorld, yMiddleOfWorld - yIslandHeightDown + 2, zMiddleOfWorld, 3)
        createDripstoneField(world, xMiddleOfWorld, yMiddleOfWorld - yIslandHeightDown + 2, zMiddleOfWorld, 1)
        createDripstoneField(world, xMiddleOfWorld, yMiddleOfWorld - yIslandHeightDown + 1, zMiddleOfWorld, 1)
        createDripstoneField(world, xMiddleOfWorld, yMiddleOfWorld - yIslandHeightDown, zMiddleOfWorld, 1)


        logToChat(sender, "Successfully generated empty world $worldName")
        return true
    }

    private fun createRandomPlatform(world: World, xPlatformCenter: Double, yPlatform: Double, zPlatformCenter: Double, platformRadius: Int, material: Material) {
        // Fills a 2r by 2r square from the centre plus 1 to the centre plus 2r on both x and z.
        // The outer loops shift each r by r block by 0 or by r.
        for (xOffsetting in 0..1) {
            val xSideOffset = xOffsetting * platformRadius
            for (zOffsetting in 0..1) {
                val zSideOffset = zOffsetting * platformRadius
                for (xSinglePlatformBlock in 1..platformRadius) {
                    for (zSinglePlatformBlock in 1..platformRadius) {
                        val loc = Location( world, xPlatformCenter + xSinglePlatformBlock + xSideOffset, yPlatform, zPlatformCenter + zSinglePlatformBlock + zSideOffset)
                        loc.block.type = material
                    }
                }
            }
        }
    }

    private fun createPlatform(world: World, xPlatformCenter: Double, yPlatform: Double, zPlatformCenter: Double, platformDiameter: Int, material: Material) {
        for (xSinglePlatformBlock in 1..platformDiameter) {
            for (zSinglePlatformBlock in 1..platformDiameter) {

                // An offset of d/2+1 centres odd sizes: d=7 gives an offset of 4 and x from -3 to
                // 3 around the centre. Even sizes lean one block toward negative x and z, and
                // sizes below 1 place nothing.
                val offset = (platformDiameter / 2) + 1

                val loc = Location(
                    world, xPlatformCenter + xSinglePlatformBlock - offset, yPlatform, zPlatformCenter + zSinglePlatformBlock - offset)
                loc.block.type = material
            }
        }
    }

    private fun createDripstoneField(world: World, xPlatformCenter: Double, yPlatform: Double, zPlatformCenter: Double, platformDiameter: Int) {
        for (xSinglePlatformBlock in 1..platformDiameter) {
            for (zSinglePlatformBlock in 1..platformDiameter) {

                val offset = (platformDiameter / 2) + 1

                val loc = Location(
                    world, xPlatformCenter + xSinglePlatformBlock - offset, yPlatform, zPlatformCenter + zSinglePlatformBlock - offset)
                loc.block.type = Material.POINTED_DRIPSTONE

                // orientate dripstone downward
                val pointedDripstone = loc.block.blockData as PointedDripstone
                pointedDripstone.verticalDirection = BlockFace.DOWN
                loc.block.blockData = pointedDripstone
            }
        }
    }

    private fun logToChat(sender: CommandSender, msg: String) {
        if (sender is Player) {
            // Sent to that player alone; other senders go to the server log.
            sender.sendMessage(msg)
        } else {
            Bukkit.getLogger().info(msg)
        }
    }
}
