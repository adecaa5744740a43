/*
 * Searches block positions around (x, y, z) for a block in the glasstype tag that forms a
 * free-standing pane along X or Z. On a match it spawns one THE_IDOL_WINDOW_BREAK_EVENT entity
 * beside the pane and records the pane's coordinates in the shared MapVariables. Three nested
 * loops walk the offsets, and a single found flag ends all of them after the first match. Each
 * glass block is tested against four mutually exclusive branches, chosen by which neighbour lies
 * farther from the origin.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class SpawnGlassBreakingEntityProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // found is the only exit signal: it is checked after each Z step, each Y row and each X
        // slice, so setting it ends the whole search.
        boolean found = false;
        double offsetX = 0;
        double offsetY = 0;
        double offsetZ = 0;
        // X and Z cover offsets -20 to 19 and Y covers -5 to 4, giving 40 × 10 × 40 = 16000
        // positions. X is outermost, so among several valid panes the one with the lowest offsetX
        // wins, then the lowest offsetY, then the lowest offsetZ.
        offsetX = -20;
        // Find the first glass block with air on both sides and no air two blocks below those sides,
        // then spawn the window-break event on the side farther from the origin
        for (int index0 = 0; index0 < 40; index0++) {
            // offsetY restarts at -5 for every X slice, and offsetZ restarts at -20 for every Y
            // row.
            offsetY = -5;
            for (int index1 = 0; index1 < 10; index1++) {
                offsetZ = -20;
                for (int index2 = 0; index2 < 40; index2++) {
                    // The tag is built from the ResourceLocation at every position; blocks outside
                    // it go straight to the found check.
                    if (world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:glasstype")))) {
                        // Only the X offsets differ between the two points, so this reduces to
                        // |offsetX+1| > |offsetX-1|, which holds only when offsetX > 0. At offsetX
                        // = 0 both X branches fail and the Z branches get their turn.
                        if (new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX + 1, y + offsetY, z + offsetZ)) > new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX - 1, y + offsetY, z + offsetZ))
                                && (world.m_8055_(BlockPos.m_274561_(x + offsetX + 1, y + offsetY, z + offsetZ)).m_60734_() == Blocks.f_50016_
                                        && world.m_8055_(BlockPos.m_274561_(x + offsetX - 1, y + offsetY, z + offsetZ)).m_60734_() == Blocks.f_50016_)) {
                            // Both neighbours at the pane's height are already Blocks.f_50016_
                            // here. If either position two below them is also Blocks.f_50016_,
                            // nothing happens and the search moves on. The Z-axis branches are
                            // then never tried for this block, even if they would succeed.
                            if ((world.m_8055_(BlockPos.m_274561_(x + offsetX + 1, y + offsetY - 2, z + offsetZ)).m_60734_() == Blocks.f_50016_
                                    || world.m_8055_(BlockPos.m_274561_(x + offsetX - 1, y + offsetY - 2, z + offsetZ)).m_60734_() == Blocks.f_50016_)) {
                            } else {
                                // Only a ServerLevel spawns the entity, but found and the stored
                                // coordinates are set either way, so with any other LevelAccessor
                                // the search still ends at this block.
                                if (world instanceof ServerLevel _level) {
                                    // With origin (10, 64, 3) and glass at offsets (3, 0, -2), the
                                    // glass is at (13, 64, 1). The neighbours tested are at x = 12
                                    // and 14, the lower checks are at y 62, and the entity goes to
                                    // (14, 63, 1).
                                    Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get().m_262496_(_level, BlockPos.m_274561_(x + offsetX + 1, y + offsetY - 1, z + offsetZ),
                                            MobSpawnType.MOB_SUMMONED);
                                    if (entityToSpawn != null) {
                                        entityToSpawn.m_20334_(0, 0, 0);
                                    }
                                }
                                found = true;
                                // GlassX, GlassY and GlassZ hold the floored position of the glass
                                // block itself, not the spawn point; in the example above they
                                // become 13, 64 and 1.
                                TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                            }
                        } else if (new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX + 1, y + offsetY, z + offsetZ)) < new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX - 1, y + offsetY, z + offsetZ))
                                && (world.m_8055_(BlockPos.m_274561_(x + offsetX + 1, y + offsetY, z + offsetZ)).m_60734_() == Blocks.f_50016_
                                        && world.m_8055_(BlockPos.m_274561_(x + offsetX - 1, y + offsetY, z + offsetZ)).m_60734_() == Blocks.f_50016_)) {
                            if ((world.m_8055_(BlockPos.m_274561_(x + offsetX + 1, y + offsetY - 2, z + offsetZ)).m_60734_() == Blocks.f_50016_
                                    || world.m_8055_(BlockPos.m_274561_(x + offsetX - 1, y + offsetY - 2, z + offsetZ)).m_60734_() == Blocks.f_50016_)) {
                            } else {
                                if (world instanceof ServerLevel _level) {
                                    // Mirror case for offsetX < 0: the spawn goes on the -X side,
                                    // again the side farther from the origin.
                                    Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get().m_262496_(_level, BlockPos.m_274561_(x + offsetX - 1, y + offsetY - 1, z + offsetZ),
                                            MobSpawnType.MOB_SUMMONED);
                                    if (entityToSpawn != null) {
                                        entityToSpawn.m_20334_(0, 0, 0);
                                    }
                                }
                                found = true;
                                TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                            }
                        } else if (new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX, y + offsetY, z + offsetZ + 1)) > new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX, y + offsetY, z + offsetZ - 1))
                                && (world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ + 1)).m_60734_() == Blocks.f_50016_
                                        && world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ - 1)).m_60734_() == Blocks.f_50016_)) {
                            // The Z branches are reached only when neither X branch applies, for
                            // example at offsetX = 0 or when the X neighbours are not both
                            // Blocks.f_50016_. The two lower positions appear in reverse order
                            // here, which does not change the OR.
                            if ((world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY - 2, z + offsetZ - 1)).m_60734_() == Blocks.f_50016_
                                    || world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY - 2, z + offsetZ + 1)).m_60734_() == Blocks.f_50016_)) {
                            } else {
                                // With offsetZ > 0 the spawn goes to z + offsetZ + 1, one block
                                // below the pane, mirroring the +X case along Z.
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get().m_262496_(_level, BlockPos.m_274561_(x + offsetX, y + offsetY - 1, z + offsetZ + 1),
                                            MobSpawnType.MOB_SUMMONED);
                                    if (entityToSpawn != null) {
                                        entityToSpawn.m_20334_(0, 0, 0);
                                    }
                                }
                                found = true;
                                TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                            }
                        } else if (new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX, y + offsetY, z + offsetZ + 1)) < new Vec3(x, y, z).m_82554_(new Vec3(x + offsetX, y + offsetY, z + offsetZ - 1))
                                && (world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ + 1)).m_60734_() == Blocks.f_50016_
                                        && world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ - 1)).m_60734_() == Blocks.f_50016_)) {
                            if ((world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY - 2, z + offsetZ - 1)).m_60734_() == Blocks.f_50016_
                                    || world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY - 2, z + offsetZ + 1)).m_60734_() == Blocks.f_50016_)) {
                            } else {
                                // When offsetX and offsetZ are both 0, all four distance
                                // comparisons are ties, so a glass block straight above or below
                                // the origin is never used.
                                if (world instanceof ServerLevel _level) {
                                    // Mirror case for offsetZ < 0, spawning on the -Z side.
                                    Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get().m_262496_(_level, BlockPos.m_274561_(x + offsetX, y + offsetY - 1, z + offsetZ - 1),
                                            MobSpawnType.MOB_SUMMONED);
                                    if (entityToSpawn != null) {
                                        entityToSpawn.m_20334_(0, 0, 0);
                                    }
                                }
                                found = true;
                                TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                                TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
                                TheIdolModVariables.MapVariables.get(world).syncData(world);
                            }
                        }
                    }
                    // This check runs after every position, matching or not, and leaves the Z loop
                    // before offsetZ advances.
                    if (found) {
                        break;
                    }
                    offsetZ = offsetZ + 1;
                }
                if (found) {
                    break;
                }
                offsetY = offsetY + 1;
            }
            if (found) {
                break;
            }
            // If no position qualifies, the loops run out with nothing spawned, and GlassX, GlassY
            // and GlassZ keep their earlier values.
            offsetX = offsetX + 1;
        }
    }
}
