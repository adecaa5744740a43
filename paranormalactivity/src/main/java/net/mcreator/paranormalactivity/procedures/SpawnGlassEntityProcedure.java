/*
 * Searches a 40 by 10 by 40 block box around a given position for the first block in the glasstype
 * tag that has air on both sides along the X axis or along the Z axis. For that block it spawns a
 * window-event entity on the side of the glass facing away from the position, two blocks past the
 * glass and one block lower, and plays the knock sound at the same spot. It then writes the glass
 * position, a handprint point, an axis code in HandprintType and a full-glass flag into the
 * world's shared MapVariables. The scan stops at the first match, so one call acts at most once,
 * and it changes nothing when no block qualifies.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no instance state, so every call starts
 * fresh.
 */
public class SpawnGlassEntityProcedure {
	/**
	 * x, y, z is the centre of the search. Offsets are added to them without flooring, and
	 * BlockPos.containing floors each sum. A fractional centre such as x = 10.7 therefore puts
	 * offset -20 at block -10, since floor(-9.3) = -10.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each matching branch sets Found, and it is checked after every inner step. All three
		// loops then break together, so the first block in scan order wins, not the one nearest
		// the centre.
		boolean Found = false;
		double UseX = 0;
		double UseY = 0;
		double UseZ = 0;
		// UseX starts at -20 and grows by one per outer pass, so the 40 passes cover offsets -20
		// through 19. The box reaches 20 blocks toward negative X but only 19 toward positive X.
		UseX = -20;
		// Scan the area around the position for a glass block with air on both sides and spawn the window event beside it
		for (int index0 = 0; index0 < 40; index0++) {
			// UseY resets to -5 for every X column and covers -5 through 4 over 10 passes. That
			// makes at most 16,000 positions examined per call.
			UseY = -5;
			for (int index1 = 0; index1 < 10; index1++) {
				// UseZ resets to -20 for every Y row and covers -20 through 19. Z changes fastest,
				// so the scan sweeps Z within Y within X.
				UseZ = -20;
				for (int index2 = 0; index2 < 40; index2++) {
					// The outer tag test admits any glasstype block, and the inner test splits
					// fullglass blocks from the rest. Both halves try the same four side cases in
					// the same order and spawn at the same points. They differ only in the
					// handprint point and the stored flag.
					if (world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ)).is(BlockTags.create(new ResourceLocation("minecraft:glasstype")))) {
						// In the full-glass half, handprints are placed on the glass block's outer
						// face (floor + 1 or floor + 0), not inside the block.
						if (world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ)).is(BlockTags.create(new ResourceLocation("minecraft:fullglass")))) {
							// The distance test finds which X neighbour lies farther from the
							// centre. The Y and Z terms are equal on both sides, so it reduces to
							// |UseX + 1| > |UseX - 1|, which holds exactly when UseX > 0. For UseX
							// = 3 the +X neighbour is 4 away against 2, so the event goes on the
							// +X side. When UseX = 0 the distances tie, neither X case passes, and
							// only the Z cases can fire. Both neighbours must be exactly
							// Blocks.AIR, so other air variants fail the test.
							if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX + 1, y + UseY, z + UseZ)) > (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX - 1, y + UseY, z + UseZ))
									&& world.getBlockState(BlockPos.containing(x + UseX + 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR
									&& world.getBlockState(BlockPos.containing(x + UseX - 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR) {
								// Spawning needs a ServerLevel; on any other accessor it is
								// skipped, but the sound and the variable writes still run. The
								// target is two blocks past the glass on +X and one block below
								// its row. For example, glass at block x 10 puts the entity at x
								// 12.
								if (world instanceof ServerLevel _servLevel) {
									Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX + 2, y + UseY - 1, z + UseZ), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										// spawn can return null, so the velocity is set only on a
										// real entity, which then starts motionless.
										entityToSpawn.setDeltaMovement(0, 0, 0);
									}
								}
								// On the server the sound goes out with a null player, so every
								// nearby player hears it. On a client it plays only locally. Both
								// use the same point as the spawn.
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x + UseX + 2, y + UseY - 1, z + UseZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x + UseX + 2, y + UseY - 1, z + UseZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								// Found ends the scan after this iteration. All the variable
								// writes below still finish first.
								Found = true;
								// The far side here is +X, so HandprintX is the glass block's +X
								// face at floor + 1; glass at x 10 gives 11. HandprintZ below is
								// the block's middle, floor + 0.5.
								TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX) + 1;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ) + 0.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// GlassX/Y/Z hold the floored position of the matched glass block
								// itself, whichever side was chosen.
								TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// 1 is stored for both X-axis cases; the Z-axis cases store 2.
								TheIdolModVariables.MapVariables.get(world).HandprintType = 1;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// This repeats the fullglass test that selected this half, so here
								// the stored value is true.
								TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
										.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
								// syncData follows every single field write, so one match makes
								// eight sync calls. This last call is the first point at which all
								// the fields hold the new match together.
								TheIdolModVariables.MapVariables.get(world).syncData(world);
							} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX + 1, y + UseY, z + UseZ)) < (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX - 1, y + UseY, z + UseZ))
									&& world.getBlockState(BlockPos.containing(x + UseX + 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR
									&& world.getBlockState(BlockPos.containing(x + UseX - 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR) {
								// This mirrors the case above with UseX < 0, so the far side is
								// -X. The entity goes two blocks toward -X and one down; glass at
								// x 10 gives x 8.
								if (world instanceof ServerLevel _servLevel) {
									Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX - 2, y + UseY - 1, z + UseZ), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.setDeltaMovement(0, 0, 0);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x + UseX - 2, y + UseY - 1, z + UseZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x + UseX - 2, y + UseY - 1, z + UseZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								Found = true;
								// With the far side at -X, the handprint sits on the glass block's
								// -X face, which is the floored coordinate itself, for example 10
								// for glass at 10.
								TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ) + 0.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// Here the type is written before the glass coordinates; the order
								// does not matter, because only the final sync sees all fields
								// set.
								TheIdolModVariables.MapVariables.get(world).HandprintType = 1;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
										.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
								TheIdolModVariables.MapVariables.get(world).syncData(world);
							} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ + 1)) > (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ - 1))
									&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ + 1)).getBlock() == Blocks.AIR
									&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ - 1)).getBlock() == Blocks.AIR) {
								// The Z cases are reached only when neither X case matched: either
								// UseX is 0, or an X neighbour is not air. By the same reduction,
								// |UseZ + 1| > |UseZ - 1|, this case means UseZ > 0. The entity
								// goes two blocks toward +Z and one down.
								if (world instanceof ServerLevel _servLevel) {
									Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ + 2),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.setDeltaMovement(0, 0, 0);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ + 2),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x + UseX, y + UseY - 1, z + UseZ + 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								Found = true;
								// The handprint is centred on X (floor + 0.5) and placed on the +Z
								// face of the glass (floor + 1), shown in HandprintZ below.
								TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX) + 0.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ) + 1;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// 2 is stored for both Z-axis cases.
								TheIdolModVariables.MapVariables.get(world).HandprintType = 2;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
										.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
								TheIdolModVariables.MapVariables.get(world).syncData(world);
							} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ + 1)) < (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ - 1))
									&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ + 1)).getBlock() == Blocks.AIR
									&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ - 1)).getBlock() == Blocks.AIR) {
								// Here UseZ < 0, so the entity goes two blocks toward -Z and one
								// down. When UseZ is also 0 the Z distances tie too, so no case
								// matches and the block is passed over.
								if (world instanceof ServerLevel _servLevel) {
									Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ - 2),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.setDeltaMovement(0, 0, 0);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ - 2),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x + UseX, y + UseY - 1, z + UseZ - 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								Found = true;
								// The handprint is centred on X and sits on the glass block's -Z
								// face, the floored Z itself, in HandprintZ below.
								TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX) + 0.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintType = 2;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// Still inside the fullglass half, so this stores true, as in the
								// other full-glass cases.
								TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
										.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
								TheIdolModVariables.MapVariables.get(world).syncData(world);
							}
						} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX + 1, y + UseY, z + UseZ)) > (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX - 1, y + UseY, z + UseZ))
								&& world.getBlockState(BlockPos.containing(x + UseX + 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + UseX - 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR) {
							// This is the half for glass outside the fullglass tag. It uses the
							// same four side tests and spawn points as above, but the handprint is
							// pulled 0.1 off the centre toward the far side instead of onto the
							// face. Here UseX > 0, so the entity goes to +X, two blocks out and
							// one down.
							if (world instanceof ServerLevel _servLevel) {
								Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX + 2, y + UseY - 1, z + UseZ),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setDeltaMovement(0, 0, 0);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x + UseX + 2, y + UseY - 1, z + UseZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x + UseX + 2, y + UseY - 1, z + UseZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
							Found = true;
							// Floor + 0.6 lies just past the middle toward +X. Glass at x 10 gives
							// 10.6, not the 11 stored for full glass.
							TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX) + 0.6;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ) + 0.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							// X-axis match, so the type is 1, as in the full-glass half.
							TheIdolModVariables.MapVariables.get(world).HandprintType = 1;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							// The expression matches the one in the full-glass half. It is reached
							// only after the fullglass test failed, so here it stores false.
							TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
									.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
							TheIdolModVariables.MapVariables.get(world).syncData(world);
						} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX + 1, y + UseY, z + UseZ)) < (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX - 1, y + UseY, z + UseZ))
								&& world.getBlockState(BlockPos.containing(x + UseX + 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + UseX - 1, y + UseY, z + UseZ)).getBlock() == Blocks.AIR) {
							if (world instanceof ServerLevel _servLevel) {
								// Here UseX < 0, so the entity goes two blocks toward -X and one
								// down; glass at x 10 gives x 8.
								Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX - 2, y + UseY - 1, z + UseZ),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setDeltaMovement(0, 0, 0);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x + UseX - 2, y + UseY - 1, z + UseZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x + UseX - 2, y + UseY - 1, z + UseZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
							Found = true;
							// Floor + 0.4 lies just short of the middle toward -X, mirroring the
							// 0.6 of the +X case. Glass at 10 gives 10.4.
							TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX) + 0.4;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ) + 0.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintType = 1;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							// This stores false, as in every case of this half.
							TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
									.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
							TheIdolModVariables.MapVariables.get(world).syncData(world);
						} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ + 1)) > (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ - 1))
								&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ + 1)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ - 1)).getBlock() == Blocks.AIR) {
							// A Z-axis case with UseZ > 0, reached only when both X cases failed.
							// The entity goes two blocks toward +Z and one down.
							if (world instanceof ServerLevel _servLevel) {
								Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ + 2),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setDeltaMovement(0, 0, 0);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ + 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x + UseX, y + UseY - 1, z + UseZ + 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
							Found = true;
							// X stays centred at floor + 0.5, while HandprintZ below moves to
							// floor + 0.6, toward the +Z far side.
							TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX) + 0.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ) + 0.6;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							// Z-axis match, so the type is 2.
							TheIdolModVariables.MapVariables.get(world).HandprintType = 2;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
									.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
							TheIdolModVariables.MapVariables.get(world).syncData(world);
						} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ + 1)) < (new Vec3(x, y, z)).distanceTo(new Vec3(x + UseX, y + UseY, z + UseZ - 1))
								&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ + 1)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ - 1)).getBlock() == Blocks.AIR) {
							// A Z-axis case with UseZ < 0, so the entity goes two blocks toward
							// -Z. If UseX and UseZ are both 0, this non-full block is skipped like
							// its full-glass counterpart.
							if (world instanceof ServerLevel _servLevel) {
								Entity entityToSpawn = TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get().spawn(_servLevel, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ - 2),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setDeltaMovement(0, 0, 0);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x + UseX, y + UseY - 1, z + UseZ - 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x + UseX, y + UseY - 1, z + UseZ - 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:windowknockmono")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
							Found = true;
							// X stays centred, while HandprintZ below uses floor + 0.4, toward the
							// -Z far side.
							TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + UseX) + 0.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + UseZ) + 0.4;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintType = 2;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + UseX);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + UseY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + UseZ);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							// Like the other cases of this half, this stores false.
							TheIdolModVariables.MapVariables.get(world).FullGlassBlock = world.getBlockState(BlockPos.containing(x + UseX, y + UseY, z + UseZ))
									.is(BlockTags.create(new ResourceLocation("minecraft:fullglass")));
							TheIdolModVariables.MapVariables.get(world).syncData(world);
						}
					}
					// This check runs after every position, matched or not. Breaking here skips
					// the UseZ increment, and the two checks below carry the break out of the Y
					// and X loops.
					if (Found) {
						break;
					}
					// Reached only while no match has been found, stepping to the next Z offset.
					UseZ = UseZ + 1;
				}
				// Carries a match out of the Y loop before UseY is advanced.
				if (Found) {
					break;
				}
				UseY = UseY + 1;
			}
			// Carries a match out of the X loop, ending the method with the shared variables
			// already synced.
			if (Found) {
				break;
			}
			// If the last pass ends without a match, the method returns with no entity, no sound
			// and no variable change.
			UseX = UseX + 1;
		}
	}
}
