/*
 * Runs a per-player haunting roll on each end-phase player tick and, when the roll succeeds,
 * flickers nearby torches and starts one scare event. Control passes through a chain of gates: a
 * non-zero map spawn stage, the player's event stage and jumpscared values both at 0, and no event
 * entity of the listed kinds within the search box. A passed roll scans for glass near the player,
 * picks a random ground spot, and schedules ten torch-flicker passes and a later relight over a
 * cube around the player. It then picks the event from one of two outcome tables. The torch passes
 * share their loop position and a saved wall-torch direction through map-wide variables rather
 * than locals.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Drives the random haunting events for one player: it rolls a spawn chance, flickers nearby
 * torches, and starts one event chosen by map stage and whether glass is nearby.
 */
public class SpawnMechanicProcedure {
	/**
	 * Each player tick on whichever side the bus delivers it reaches this method. Nothing here
	 * filters by side, so the entity spawns below check for a server level themselves.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in both START and END phases. Filtering to END makes the roll
		// happen once per player per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			// Forwards the tick event, the player's level, the player's current x, y and z, and
			// the player itself to the private overload. The player is therefore both the one
			// whose attributes are read and the centre of every search below.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without a tick event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Passes null as the event, which the private overload accepts because it never reads it.
		// All other arguments go through unchanged.
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does nothing for a null entity. The event argument is never read here.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is rejected first because every attribute check and write below reads from
		// it.
		if (entity == null)
			return;
		// Holds the rolled outcome number. It stays 0 unless the map stage is 1 to 4, and 0
		// matches no outcome branch in either table.
		double randomentity = 0;
		// sx, sy and sz are reused. First they are offsets for the glass scan relative to the
		// player. Then they are absolute coordinates of the spawn column and of the ground spot
		// found in it.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Set once any scanned block carries the glass tag and never reset within a call. Later it
		// chooses between the window and plain outcome tables.
		boolean found = false;
		// A map-wide EntitySpawnStage of 0 turns this whole mechanic off.
		if (!(TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 0)) {
			// Runs only while the player's event stage and jumpscared values are both 0. A missing
			// attribute reads as 0, so it passes this check.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
					? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0) == 0 && (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
							? _livEnt8.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
							: 0) == 0) {
				// Each box is 999 blocks wide in every axis and centred on the player, so it
				// reaches about 499 blocks each way. Any one of these entities inside it blocks a
				// new event, which keeps events from overlapping.
				if ((world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)).isEmpty()) {
					// The remaining checks follow the same pattern, each with an always-true
					// filter. Only whether any entity of that class is in the box matters, not how
					// many or which.
					if ((world.m_6443_(TheIdolEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)).isEmpty()) {
						if ((world.m_6443_(TheIdolWindowBreakEventEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)).isEmpty()) {
							if ((world.m_6443_(TheIdolStalkRenderingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)).isEmpty()) {
								if ((world.m_6443_(IdolSneakUpEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)).isEmpty()) {
									if ((world.m_6443_(IdolCryingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)).isEmpty()) {
										if ((world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)).isEmpty()) {
											if ((world.m_6443_(TheIdolStalkRenderingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true))
													.isEmpty()) {
												if ((world.m_6443_(TheIdolWindowEventEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true))
														.isEmpty()) {
													// The roll is 1 in (24000 / Spawnrate) per player
													// tick, and both ends of the range are included. For
													// example, Spawnrate 2 gives a bound of 12000. A
													// bound of 1 or less (Spawnrate of 24000 and up)
													// makes the roll succeed on every tick, because the
													// range then holds only its minimum. Spawn pity at
													// or above the same quotient forces the event, and a
													// missing pity attribute counts as 0.
													if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (24000 / TheIdolModVariables.MapVariables.get(world).Spawnrate)) == 1
															|| (entity instanceof LivingEntity _livEnt47
																	&& _livEnt47.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get())
																			? _livEnt47.m_21051_(TheIdolModAttributes.SPAWN_PITY.get()).m_22115_()
																			: 0) >= (24000 / TheIdolModVariables.MapVariables.get(world).Spawnrate)) {
														// Pity is cleared as soon as the event is chosen,
														// before a ground spot is searched for. If the
														// search below fails, the pity is still spent.
														if ((entity instanceof LivingEntity _livEnt81
																&& _livEnt81.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get()))) {
															(entity instanceof LivingEntity _livEnt85
																	&& _livEnt85.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get())
																			? _livEnt85.m_21051_(TheIdolModAttributes.SPAWN_PITY.get())
																			: null).m_22100_(0);
														}
														// look for glass blocks around the player
														sx = -20;
														// Scans offsets -20 to 19 on x, -5 to 4 on y and -20
														// to 19 on z around the player, up to 40 × 10 × 40 =
														// 16000 blocks. The break checks sit after a full z
														// row, so a hit still finishes its row. For example,
														// glass at offsets (-20, -5, 0) stops the scan after
														// the first 40 blocks.
														for (int index0 = 0; index0 < 40; index0++) {
															// Reset for every x slice, because the y loop
															// advances it in place.
															sy = -5;
															for (int index1 = 0; index1 < 10; index1++) {
																// Reset for every y row, since the z loop leaves it
																// at 20 when it ends.
																sz = -20;
																for (int index2 = 0; index2 < 40; index2++) {
																	// Offsets are added to the player's unrounded
																	// coordinates before the block position is formed
																	// from the sum.
																	if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))
																			.m_204336_(BlockTags.create(new ResourceLocation("minecraft:glasstype")))) {
																		// Setting found does not stop the inner loop, so the
																		// rest of that z row is still read.
																		found = true;
																	}
																	sz = sz + 1;
																}
																// This break leaves the y loop, and the one after it
																// leaves the x loop. The scan variables keep their
																// stopping values only until they are overwritten
																// below.
																if (found) {
																	break;
																}
																sy = sy + 1;
															}
															if (found) {
																break;
															}
															sx = sx + 1;
														}
														// Each horizontal offset is drawn from -10..50 or
														// -50..-10 with even odds. The spawn column can
														// therefore be up to 50 blocks away on each axis,
														// and -10 can come from either half.
														if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
															// From here sx holds an absolute x coordinate, not a
															// scan offset. For example, with the player at x =
															// 100.5 and a draw of 30, sx becomes 130.5.
															sx = x + Mth.m_216271_(RandomSource.m_216327_(), -10, 50);
														} else {
															sx = x + Mth.m_216271_(RandomSource.m_216327_(), -50, -10);
														}
														if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
															// sz is drawn the same way but independently of sx.
															// Because the first range includes 0, the column can
															// also land on the player's own x or z.
															sz = z + Mth.m_216271_(RandomSource.m_216327_(), -10, 50);
														} else {
															sz = z + Mth.m_216271_(RandomSource.m_216327_(), -50, -10);
														}
														// move sy up or down until it stands on solid ground
														sy = y;
														// Walks sy one block per step, for at most 300
														// steps. A spot is accepted once its block is empty
														// and the one below is not. If no such spot turns up
														// in 300 steps, nothing flickers or spawns.
														for (int index3 = 0; index3 < 300; index3++) {
															// The test reads the block at the spot and the one
															// just below. Only the block treated as empty counts
															// as open, and any other block counts as ground.
															// Worked case: the player is at y 64 in a column
															// whose blocks 64, 65 and 66 are solid and 67 is
															// empty. sy steps to 65, 66 and 67, then is accepted
															// on the fourth step.
															if (world.m_8055_(BlockPos.m_274561_(sx, sy, sz)).m_60734_() == Blocks.f_50016_
																	&& world.m_8055_(BlockPos.m_274561_(sx, sy - 1, sz)).m_60734_() != Blocks.f_50016_) {
																// flicker the torches around the player, 10 times every 3 ticks
																new Object() {
																	// The loop position lives in the shared map
																	// variables torchx/torchy/torchz and is synced after
																	// every step. Each position is read back from there,
																	// so nothing else may write those fields while a
																	// pass runs. The cube spans offsets -10 to 9 on each
																	// axis (20 × 20 × 20 = 8000 blocks) around the
																	// player's position when the event fired. That
																	// position is captured, so it stays fixed while the
																	// player moves.
																	void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
																		// Each pass starts the x offset at the cube's low
																		// corner, so a pass never continues where the
																		// previous one stopped.
																		TheIdolModVariables.MapVariables.get(world).torchx = -10;
																		TheIdolModVariables.MapVariables.get(world).syncData(world);
																		// The index counters only count to 20. The offset
																		// used for each block is the shared field, which is
																		// advanced by one after each step.
																		for (int index4 = 0; index4 < 20; index4++) {
																			TheIdolModVariables.MapVariables.get(world).torchy = -10;
																			TheIdolModVariables.MapVariables.get(world).syncData(world);
																			for (int index5 = 0; index5 < 20; index5++) {
																				TheIdolModVariables.MapVariables.get(world).torchz = -10;
																				TheIdolModVariables.MapVariables.get(world).syncData(world);
																				for (int index6 = 0; index6 < 20; index6++) {
																					// Each block is matched against four types in turn:
																					// lit torch, unlit torch, lit wall torch, unlit wall
																					// torch. Anything else is left alone. Because the
																					// tests are else-if, a torch swapped in this step is
																					// not tested again until the next pass.
																					if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx,
																							y + TheIdolModVariables.MapVariables.get(world).torchy,
																							z + TheIdolModVariables.MapVariables.get(world).torchz))
																							.m_60734_() == Blocks.f_50081_) {
																						// Each matching torch gets a 1 in 5 chance to swap
																						// on this pass.
																						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
																							{
																								// The target position is rebuilt from the shared
																								// offsets, which have not moved since the type test.
																								BlockPos _bp = BlockPos.m_274561_(
																										x + TheIdolModVariables.MapVariables.get(world).torchx,
																										y + TheIdolModVariables.MapVariables.get(world).torchy,
																										z + TheIdolModVariables.MapVariables.get(world).torchz);
																								// The new state starts from the unlit torch's
																								// default state, then takes each property value from
																								// the old state that the new block also defines.
																								BlockState _bs = TheIdolModBlocks.UNLIT_TORCH.get().m_49966_();
																								BlockState _bso = world.m_8055_(_bp);
																								// Iterates every property and value of the block
																								// being replaced.
																								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																									// The lookup is by property name, so a value carries
																									// over only if the new block declares a property of
																									// the same name.
																									Property _property = _bs.m_60734_().m_49965_()
																											.m_61081_(entry.getKey().m_61708_());
																									if (_property != null && _bs.m_61143_(_property) != null)
																										try {
																											// A value the new property rejects throws. The
																											// exception is swallowed and that property keeps its
																											// default.
																											_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
																										} catch (Exception e) {
																										}
																								}
																								// Writes the assembled state over the old torch.
																								world.m_7731_(_bp, _bs, 3);
																							}
																						}
																					} else if (world.m_8055_(BlockPos.m_274561_(
																							x + TheIdolModVariables.MapVariables.get(world).torchx,
																							y + TheIdolModVariables.MapVariables.get(world).torchy,
																							z + TheIdolModVariables.MapVariables.get(world).torchz))
																							.m_60734_() == TheIdolModBlocks.UNLIT_TORCH.get()) {
																						// Lit and unlit torches each swap with the same
																						// 1-in-5 chance per pass. Over ten passes a torch
																						// toggles twice on average and may end either way,
																						// which the relight task settles later.
																						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
																							{
																								BlockPos _bp = BlockPos.m_274561_(
																										x + TheIdolModVariables.MapVariables.get(world).torchx,
																										y + TheIdolModVariables.MapVariables.get(world).torchy,
																										z + TheIdolModVariables.MapVariables.get(world).torchz);
																								// Starts from the lit torch's default state, and the
																								// copy loop then brings over matching properties
																								// from the unlit one.
																								BlockState _bs = Blocks.f_50081_.m_49966_();
																								BlockState _bso = world.m_8055_(_bp);
																								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																									Property _property = _bs.m_60734_().m_49965_()
																											.m_61081_(entry.getKey().m_61708_());
																									if (_property != null && _bs.m_61143_(_property) != null)
																										try {
																											_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
																										} catch (Exception e) {
																										}
																								}
																								world.m_7731_(_bp, _bs, 3);
																							}
																						}
																					} else if (world.m_8055_(BlockPos.m_274561_(
																							x + TheIdolModVariables.MapVariables.get(world).torchx,
																							y + TheIdolModVariables.MapVariables.get(world).torchy,
																							z + TheIdolModVariables.MapVariables.get(world).torchz))
																							.m_60734_() == Blocks.f_50082_) {
																						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
																							// The wall direction has to be read before the block
																							// is replaced, and it is put back afterwards. Lookup
																							// order is a "facing" property, then an axis, then a
																							// horizontal axis, with NORTH when none exists.
																							TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
																								// Local helper that reads the direction of the block
																								// at pos. It runs while the block there is still the
																								// lit wall torch.
																								public Direction getDirection(BlockPos pos) {
																									BlockState _bs = world.m_8055_(pos);
																									// Looks up a property named facing and uses it only
																									// if its current value is a Direction.
																									Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
																									if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
																										return _dir;
																									// Without a usable facing, a block with an axis
																									// property yields the positive direction along that
																									// axis.
																									if (_bs.m_61138_(BlockStateProperties.f_61365_))
																										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_),
																												Direction.AxisDirection.POSITIVE);
																									else if (_bs.m_61138_(BlockStateProperties.f_61364_))
																										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_),
																												Direction.AxisDirection.POSITIVE);
																									return Direction.NORTH;
																								}
																							}.getDirection(BlockPos.m_274561_(
																									x + TheIdolModVariables.MapVariables.get(world).torchx,
																									y + TheIdolModVariables.MapVariables.get(world).torchy,
																									z + TheIdolModVariables.MapVariables.get(world).torchz));
																							// The direction is stored and synced before the
																							// block is replaced, so the saved value outlives the
																							// old state.
																							TheIdolModVariables.MapVariables.get(world).syncData(world);
																							{
																								BlockPos _bp = BlockPos.m_274561_(
																										x + TheIdolModVariables.MapVariables.get(world).torchx,
																										y + TheIdolModVariables.MapVariables.get(world).torchy,
																										z + TheIdolModVariables.MapVariables.get(world).torchz);
																								// The replacement is the unlit wall torch in its
																								// default state, with matching properties copied
																								// from the lit one.
																								BlockState _bs = TheIdolModBlocks.UNLIT_TORCH_WALL.get().m_49966_();
																								BlockState _bso = world.m_8055_(_bp);
																								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																									Property _property = _bs.m_60734_().m_49965_()
																											.m_61081_(entry.getKey().m_61708_());
																									if (_property != null && _bs.m_61143_(_property) != null)
																										try {
																											_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
																										} catch (Exception e) {
																										}
																								}
																								world.m_7731_(_bp, _bs, 3);
																							}
																							{
																								// Reads the direction back from the shared field,
																								// which holds the value stored just before the swap.
																								Direction _dir = TheIdolModVariables.MapVariables.get(world).torchdirection;
																								BlockPos _bp = BlockPos.m_274561_(
																										x + TheIdolModVariables.MapVariables.get(world).torchx,
																										y + TheIdolModVariables.MapVariables.get(world).torchy,
																										z + TheIdolModVariables.MapVariables.get(world).torchz);
																								// Reads the state just written, so the direction is
																								// applied on top of whatever the copy loop produced.
																								BlockState blockstate = world.m_8055_(_bp);
																								Property<?> property = blockstate.m_60734_().m_49965_().m_61081_("facing");
																								// Facing is reapplied only if the new block's
																								// "facing" property accepts that direction.
																								// Otherwise the matching axis is tried, and failing
																								// that the state is left as the copy made it.
																								if (property instanceof DirectionProperty _dp ? _dp.m_6908_().contains(_dir) : false) {
																									world.m_7731_(_bp, blockstate.m_61124_((DirectionProperty) property, _dir), 3);
																								} else {
																									property = blockstate.m_60734_().m_49965_().m_61081_("axis");
																									if (property instanceof EnumProperty<?> _ap
																											&& _ap.m_6908_().contains(_dir.m_122434_()))
																										world.m_7731_(_bp,
																												(BlockState) blockstate.m_61124_((Property) _ap, _dir.m_122434_()),
																												3);
																								}
																							}
																						}
																					} else if (world.m_8055_(BlockPos.m_274561_(
																							x + TheIdolModVariables.MapVariables.get(world).torchx,
																							y + TheIdolModVariables.MapVariables.get(world).torchy,
																							z + TheIdolModVariables.MapVariables.get(world).torchz))
																							.m_60734_() == TheIdolModBlocks.UNLIT_TORCH_WALL.get()) {
																						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
																							// Mirror of the lit wall torch case: the direction
																							// is saved from the unlit wall torch before it is
																							// replaced by a lit one.
																							TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
																								public Direction getDirection(BlockPos pos) {
																									BlockState _bs = world.m_8055_(pos);
																									Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
																									if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
																										return _dir;
																									if (_bs.m_61138_(BlockStateProperties.f_61365_))
																										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_),
																												Direction.AxisDirection.POSITIVE);
																									else if (_bs.m_61138_(BlockStateProperties.f_61364_))
																										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_),
																												Direction.AxisDirection.POSITIVE);
																									return Direction.NORTH;
																								}
																							}.getDirection(BlockPos.m_274561_(
																									x + TheIdolModVariables.MapVariables.get(world).torchx,
																									y + TheIdolModVariables.MapVariables.get(world).torchy,
																									z + TheIdolModVariables.MapVariables.get(world).torchz));
																							TheIdolModVariables.MapVariables.get(world).syncData(world);
																							{
																								BlockPos _bp = BlockPos.m_274561_(
																										x + TheIdolModVariables.MapVariables.get(world).torchx,
																										y + TheIdolModVariables.MapVariables.get(world).torchy,
																										z + TheIdolModVariables.MapVariables.get(world).torchz);
																								// Lit wall torch default state, filled from the
																								// unlit one by the copy loop and then given the
																								// saved direction.
																								BlockState _bs = Blocks.f_50082_.m_49966_();
																								BlockState _bso = world.m_8055_(_bp);
																								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																									Property _property = _bs.m_60734_().m_49965_()
																											.m_61081_(entry.getKey().m_61708_());
																									if (_property != null && _bs.m_61143_(_property) != null)
																										try {
																											_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
																										} catch (Exception e) {
																										}
																								}
																								world.m_7731_(_bp, _bs, 3);
																							}
																							{
																								// Same reapply step as for the unlit wall torch, now
																								// on the relit one: facing if accepted, else axis,
																								// else left as copied.
																								Direction _dir = TheIdolModVariables.MapVariables.get(world).torchdirection;
																								BlockPos _bp = BlockPos.m_274561_(
																										x + TheIdolModVariables.MapVariables.get(world).torchx,
																										y + TheIdolModVariables.MapVariables.get(world).torchy,
																										z + TheIdolModVariables.MapVariables.get(world).torchz);
																								BlockState blockstate = world.m_8055_(_bp);
																								Property<?> property = blockstate.m_60734_().m_49965_().m_61081_("facing");
																								if (property instanceof DirectionProperty _dp ? _dp.m_6908_().contains(_dir) : false) {
																									world.m_7731_(_bp, blockstate.m_61124_((DirectionProperty) property, _dir), 3);
																								} else {
																									property = blockstate.m_60734_().m_49965_().m_61081_("axis");
																									if (property instanceof EnumProperty<?> _ap
																											&& _ap.m_6908_().contains(_dir.m_122434_()))
																										world.m_7731_(_bp,
																												(BlockState) blockstate.m_61124_((Property) _ap, _dir.m_122434_()),
																												3);
																								}
																							}
																						}
																					}
																					// Advancing the shared z offset is what moves the
																					// scan. Without it every step would re-read the same
																					// block.
																					TheIdolModVariables.MapVariables.get(world).torchz = TheIdolModVariables.MapVariables
																							.get(world).torchz + 1;
																					TheIdolModVariables.MapVariables.get(world).syncData(world);
																				}
																				// Advances y after a full z row, and the z field is
																				// reset at the top of the next row.
																				TheIdolModVariables.MapVariables.get(world).torchy = TheIdolModVariables.MapVariables
																						.get(world).torchy + 1;
																				TheIdolModVariables.MapVariables.get(world).syncData(world);
																			}
																			// Advances x after a full y-z slice. After a
																			// complete pass all three shared offsets rest at 10,
																			// one past the cube's edge.
																			TheIdolModVariables.MapVariables.get(world).torchx = TheIdolModVariables.MapVariables
																					.get(world).torchx + 1;
																			TheIdolModVariables.MapVariables.get(world).syncData(world);
																		}
																		// Holds the delay for the queued task, which calls
																		// timedLoop again with that same delay.
																		final int tick2 = ticks;
																		// Each pass queues the next one `ticks` later until
																		// timedloopiterator + 1 reaches timedlooptotal. With
																		// (0, 10, 3) that gives 10 passes, at ticks 0, 3, 6
																		// … 27. The first pass runs at once, inside this
																		// call.
																		TheIdolMod.queueServerWork(tick2, () -> {
																			// With total 10, the pass with iterator 9 still
																			// queues a task. That task does nothing because 10 >
																			// 10 is false, which ends the chain.
																			if (timedlooptotal > timedloopiterator + 1) {
																				timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
																			}
																		});
																	}
																}.timedLoop(0, 10, 3);
																// relight every torch once the flickering is over
																TheIdolMod.queueServerWork(31, () -> {
																	// Runs 31 ticks after the event starts, after the
																	// last flicker pass at tick 27. It scans the same
																	// 20-block cube around the position captured when
																	// the event fired.
																	TheIdolModVariables.MapVariables.get(world).torchx = -10;
																	TheIdolModVariables.MapVariables.get(world).syncData(world);
																	for (int index7 = 0; index7 < 20; index7++) {
																		TheIdolModVariables.MapVariables.get(world).torchy = -10;
																		TheIdolModVariables.MapVariables.get(world).syncData(world);
																		for (int index8 = 0; index8 < 20; index8++) {
																			TheIdolModVariables.MapVariables.get(world).torchz = -10;
																			TheIdolModVariables.MapVariables.get(world).syncData(world);
																			for (int index9 = 0; index9 < 20; index9++) {
																				// Every unlit torch in the cube is turned back into
																				// a lit one, whatever left it unlit.
																				if (world.m_8055_(BlockPos.m_274561_(
																						x + TheIdolModVariables.MapVariables.get(world).torchx,
																						y + TheIdolModVariables.MapVariables.get(world).torchy,
																						z + TheIdolModVariables.MapVariables.get(world).torchz))
																						.m_60734_() == TheIdolModBlocks.UNLIT_TORCH.get()) {
																					{
																						// Lit torch state built from the unlit torch's
																						// properties, the same way the flicker pass builds
																						// it.
																						BlockPos _bp = BlockPos.m_274561_(
																								x + TheIdolModVariables.MapVariables.get(world).torchx,
																								y + TheIdolModVariables.MapVariables.get(world).torchy,
																								z + TheIdolModVariables.MapVariables.get(world).torchz);
																						BlockState _bs = Blocks.f_50081_.m_49966_();
																						BlockState _bso = world.m_8055_(_bp);
																						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																							Property _property = _bs.m_60734_().m_49965_()
																									.m_61081_(entry.getKey().m_61708_());
																							if (_property != null && _bs.m_61143_(_property) != null)
																								try {
																									_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
																								} catch (Exception e) {
																								}
																						}
																						world.m_7731_(_bp, _bs, 3);
																					}
																				} else if (world.m_8055_(BlockPos.m_274561_(
																						x + TheIdolModVariables.MapVariables.get(world).torchx,
																						y + TheIdolModVariables.MapVariables.get(world).torchy,
																						z + TheIdolModVariables.MapVariables.get(world).torchz))
																						.m_60734_() == TheIdolModBlocks.UNLIT_TORCH_WALL.get()) {
																					// Read the wall direction before the swap, for the
																					// same reason as in the flicker pass.
																					TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
																						public Direction getDirection(BlockPos pos) {
																							BlockState _bs = world.m_8055_(pos);
																							Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
																							if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
																								return _dir;
																							if (_bs.m_61138_(BlockStateProperties.f_61365_))
																								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_),
																										Direction.AxisDirection.POSITIVE);
																							else if (_bs.m_61138_(BlockStateProperties.f_61364_))
																								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_),
																										Direction.AxisDirection.POSITIVE);
																							return Direction.NORTH;
																						}
																					}.getDirection(BlockPos.m_274561_(
																							x + TheIdolModVariables.MapVariables.get(world).torchx,
																							y + TheIdolModVariables.MapVariables.get(world).torchy,
																							z + TheIdolModVariables.MapVariables.get(world).torchz));
																					// The direction is published before the swap, as in
																					// the flicker pass.
																					TheIdolModVariables.MapVariables.get(world).syncData(world);
																					{
																						BlockPos _bp = BlockPos.m_274561_(
																								x + TheIdolModVariables.MapVariables.get(world).torchx,
																								y + TheIdolModVariables.MapVariables.get(world).torchy,
																								z + TheIdolModVariables.MapVariables.get(world).torchz);
																						// The relit wall torch starts from its default state
																						// and receives the saved direction in the next
																						// block.
																						BlockState _bs = Blocks.f_50082_.m_49966_();
																						BlockState _bso = world.m_8055_(_bp);
																						for (Map.Entry<Property<?>, Comparable<?>> entry1 : _bso.m_61148_().entrySet()) {
																							Property _property = _bs.m_60734_().m_49965_()
																									.m_61081_(entry1.getKey().m_61708_());
																							if (_property != null && _bs.m_61143_(_property) != null)
																								try {
																									_bs = (BlockState) _bs.m_61124_(_property, entry1.getValue());
																								} catch (Exception e) {
																								}
																						}
																						world.m_7731_(_bp, _bs, 3);
																					}
																					{
																						// Applies the saved direction to the relit wall
																						// torch by facing, else by axis, else leaves the
																						// copied state.
																						Direction _dir = TheIdolModVariables.MapVariables.get(world).torchdirection;
																						BlockPos _bp = BlockPos.m_274561_(
																								x + TheIdolModVariables.MapVariables.get(world).torchx,
																								y + TheIdolModVariables.MapVariables.get(world).torchy,
																								z + TheIdolModVariables.MapVariables.get(world).torchz);
																						BlockState blockstate = world.m_8055_(_bp);
																						Property<?> property = blockstate.m_60734_().m_49965_().m_61081_("facing");
																						if (property instanceof DirectionProperty _dp ? _dp.m_6908_().contains(_dir) : false) {
																							world.m_7731_(_bp, blockstate.m_61124_((DirectionProperty) property, _dir), 3);
																						} else {
																							property = blockstate.m_60734_().m_49965_().m_61081_("axis");
																							if (property instanceof EnumProperty<?> _ap
																									&& _ap.m_6908_().contains(_dir.m_122434_()))
																								world.m_7731_(_bp,
																										(BlockState) blockstate.m_61124_((Property) _ap, _dir.m_122434_()),
																										3);
																						}
																					}
																				}
																				// Moving the shared z offset is what carries the
																				// relight scan through the cube.
																				TheIdolModVariables.MapVariables.get(world).torchz = TheIdolModVariables.MapVariables
																						.get(world).torchz + 1;
																				TheIdolModVariables.MapVariables.get(world).syncData(world);
																			}
																			TheIdolModVariables.MapVariables.get(world).torchy = TheIdolModVariables.MapVariables
																					.get(world).torchy + 1;
																			TheIdolModVariables.MapVariables.get(world).syncData(world);
																		}
																		TheIdolModVariables.MapVariables.get(world).torchx = TheIdolModVariables.MapVariables
																				.get(world).torchx + 1;
																		TheIdolModVariables.MapVariables.get(world).syncData(world);
																	}
																});
																// With glass nearby and window events enabled, the
																// window table is used, and the break skips the
																// plain table below. With no glass, or window events
																// off, the plain table is used instead.
																if (found) {
																	// When glass was found but window events are off,
																	// this whole block is skipped without reaching the
																	// break. Control then continues to the plain table
																	// below.
																	if (TheIdolModVariables.MapVariables.get(world).ToggleWindowevents) {
																		// Rolls per stage for the window table: stage 1
																		// gives 1-4, stage 2 gives 3-8, stage 3 gives 3-9
																		// and stage 4 gives 6-9. Any other stage leaves
																		// randomentity at 0, so no branch matches and only
																		// the torch flicker happens.
																		if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 1) {
																			// Example: stage 1 draws 1 to 4, which covers the
																			// peeking window, stalker, glass entity and crying
																			// outcomes.
																			randomentity = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
																		} else {
																			if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 2) {
																				// Stage 2 draws 3 to 8 and stage 3 draws 3 to 9.
																				// From stage 2 on, the peeking window and stalker
																				// outcomes can no longer come from this table.
																				randomentity = Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
																			} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 3) {
																				randomentity = Mth.m_216271_(RandomSource.m_216327_(), 3, 9);
																			} else {
																				if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 4) {
																					// Stage 4 draws 6 to 9: glass breaking, sneak-up,
																					// the stage 6 procedure or the dweller.
																					randomentity = Mth.m_216271_(RandomSource.m_216327_(), 6, 9);
																				}
																			}
																		}
																		// Window table outcomes: 1 peeking window, 2 stalker
																		// (stage 4), 3 glass entity, 4 crying (stage 7), 5
																		// stage 2 with breath and jumpscare values reset, 6
																		// glass breaking, 7 sneak-up (stage 5), 8 the stage
																		// 6 procedure, 9 dweller.
																		if (randomentity == 1) {
																			// Runs at the player's position, not at the ground
																			// spot, and this branch writes no attribute itself.
																			SpawnPeekingWindowEntityProcedure.execute(world, x, y, z, entity);
																		} else {
																			if (randomentity == 2) {
																				// Entities spawn only on a server level, at the
																				// ground spot found above, with a random yaw from 0
																				// to 360 degrees. The player's stage attribute is
																				// set even when no entity spawns.
																				if (world instanceof ServerLevel _level) {
																					// Spawned at the ground spot chosen by the column
																					// walk, as a summoned mob.
																					Entity entityToSpawn = TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY
																							.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz),
																									MobSpawnType.MOB_SUMMONED);
																					if (entityToSpawn != null) {
																						// Yaw comes from the level's own random source,
																						// scaled to the range 0 to 360.
																						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
																					}
																				}
																				// The stage is written as a base value, and only
																				// when the attribute exists. This avoids
																				// dereferencing the null that the ternary yields
																				// otherwise.
																				if ((entity instanceof LivingEntity _livEnt35
																						&& _livEnt35.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																					(entity instanceof LivingEntity _livEnt39
																							&& _livEnt39.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																									? _livEnt39.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																									: null).m_22100_(4);
																				}
																			} else {
																				if (randomentity == 3) {
																					// Gets only the level and the player's position, not
																					// the player entity. This branch writes no attribute
																					// itself.
																					SpawnGlassEntityProcedure.execute(world, x, y, z);
																				} else {
																					if (randomentity == 4) {
																						if (world instanceof ServerLevel _level) {
																							Entity entityToSpawn = TheIdolModEntities.IDOL_CRYING_ENTITY
																									.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz),
																											MobSpawnType.MOB_SUMMONED);
																							if (entityToSpawn != null) {
																								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
																							}
																						}
																						// Stage 7 is written after the spawn attempt, so it
																						// is set even when no entity was created.
																						if ((entity instanceof LivingEntity _livEnt82
																								&& _livEnt82.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																							(entity instanceof LivingEntity _livEnt86
																									&& _livEnt86.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																											? _livEnt86.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																											: null).m_22100_(7);
																						}
																					} else {
																						// Stage 2 comes with breath interval, jumpscared and
																						// jumpscare value set back to 0. Each attribute is
																						// written only if the player has it.
																						if (randomentity == 5) {
																							// Stage 2 is written first, then the three resets.
																							// None of the four writes depends on another.
																							if ((entity instanceof LivingEntity _livEnt97
																									&& _livEnt97.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																								(entity instanceof LivingEntity _livEnt101
																										&& _livEnt101.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																												? _livEnt101.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																												: null).m_22100_(2);
																							}
																							if ((entity instanceof LivingEntity _livEnt121
																									&& _livEnt121.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))) {
																								(entity instanceof LivingEntity _livEnt125
																										&& _livEnt125.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
																												? _livEnt125.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
																												: null).m_22100_(0);
																							}
																							if ((entity instanceof LivingEntity _livEnt145
																									&& _livEnt145.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))) {
																								(entity instanceof LivingEntity _livEnt149
																										&& _livEnt149.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
																												? _livEnt149.m_21051_(TheIdolModAttributes.JUMPSCARED.get())
																												: null).m_22100_(0);
																							}
																							if ((entity instanceof LivingEntity _livEnt169
																									&& _livEnt169.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))) {
																								(entity instanceof LivingEntity _livEnt173
																										&& _livEnt173.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
																												? _livEnt173.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
																												: null).m_22100_(0);
																							}
																						} else {
																							if (randomentity == 6) {
																								// Glass breaking also gets just the level and the
																								// player's position.
																								SpawnGlassBreakingEntityProcedure.execute(world, x, y, z);
																							} else {
																								if (randomentity == 7) {
																									if (world instanceof ServerLevel _level) {
																										// Sneak-up entity at the ground spot, followed by
																										// stage 5 on the player.
																										Entity entityToSpawn = TheIdolModEntities.IDOL_SNEAK_UP_ENTITY
																												.get().m_262496_(_level,
																														BlockPos.m_274561_(sx, sy, sz),
																														MobSpawnType.MOB_SUMMONED);
																										if (entityToSpawn != null) {
																											entityToSpawn.m_146922_(world.m_213780_()
																													.m_188501_() * 360F);
																										}
																									}
																									if ((entity instanceof LivingEntity _livEnt219
																											&& _livEnt219.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																										(entity instanceof LivingEntity _livEnt223
																												&& _livEnt223.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																														? _livEnt223.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																														: null).m_22100_(5);
																									}
																								} else {
																									if (randomentity == 8) {
																										// Unlike the glass procedures, this one receives the
																										// player. This branch writes no attribute here.
																										Stage6ProcedureProcedure.execute(world, x, y, z,
																												entity);
																									} else {
																										if (randomentity == 9) {
																											if (world instanceof ServerLevel _level) {
																												// The dweller outcome writes no event stage, so the
																												// player's stage stays 0. Only the dweller itself,
																												// through the entity checks above, holds off the
																												// next event while it stays within the box.
																												Entity entityToSpawn = TheIdolModEntities.IDOL_DWELLER_ENTITY
																														.get().m_262496_(_level, BlockPos
																																.m_274561_(sx, sy, sz),
																																MobSpawnType.MOB_SUMMONED);
																												if (entityToSpawn != null) {
																													entityToSpawn.m_146922_(world
																															.m_213780_().m_188501_()
																															* 360F);
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																		// Leaves the ground search once the event has run,
																		// so one trigger yields at most one event.
																		break;
																	}
																}
																// Rolls per stage for the plain table: stage 1 gives
																// 1-3, stage 2 gives 1-4, stage 3 gives 2-5 and
																// stage 4 gives 3-6. As in the window table, any
																// other stage spawns nothing.
																if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 1) {
																	// Example: at stage 3 the draw is 2 to 5, giving
																	// crying, the stage 2 resets, sneak-up or the stage
																	// 6 procedure, with no stalker or dweller.
																	randomentity = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
																} else {
																	if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 2) {
																		// Stage 2 draws 1 to 4: stalker, crying, the resets
																		// or sneak-up.
																		randomentity = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
																	} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 3) {
																		randomentity = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
																	} else {
																		if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 4) {
																			// Stage 4 draws 3 to 6, the only plain stage that
																			// reaches the dweller.
																			randomentity = Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
																		}
																	}
																}
																// Plain table outcomes, shifted down from the window
																// table: 1 stalker (stage 4), 2 crying (stage 7), 3
																// stage 2 with resets, 4 sneak-up (stage 5), 5 the
																// stage 6 procedure, 6 dweller.
																if (randomentity == 1) {
																	// Stalker spawn at the ground spot, then stage 4,
																	// mirroring window outcome 2.
																	if (world instanceof ServerLevel _level) {
																		Entity entityToSpawn = TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY
																				.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz),
																						MobSpawnType.MOB_SUMMONED);
																		if (entityToSpawn != null) {
																			entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
																		}
																	}
																	if ((entity instanceof LivingEntity _livEnt237
																			&& _livEnt237.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																		(entity instanceof LivingEntity _livEnt241
																				&& _livEnt241.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																						? _livEnt241.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																						: null).m_22100_(4);
																	}
																} else {
																	if (randomentity == 2) {
																		if (world instanceof ServerLevel _level) {
																			// Crying spawn at the ground spot, then stage 7,
																			// mirroring window outcome 4.
																			Entity entityToSpawn = TheIdolModEntities.IDOL_CRYING_ENTITY.get()
																					.m_262496_(_level, BlockPos.m_274561_(sx, sy, sz),
																							MobSpawnType.MOB_SUMMONED);
																			if (entityToSpawn != null) {
																				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
																			}
																		}
																		if ((entity instanceof LivingEntity _livEnt271
																				&& _livEnt271.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																			(entity instanceof LivingEntity _livEnt275
																					&& _livEnt275.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																							? _livEnt275.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																							: null).m_22100_(7);
																		}
																	} else {
																		if (randomentity == 3) {
																			// Same four writes as window outcome 5, each made
																			// only when the player has that attribute.
																			if ((entity instanceof LivingEntity _livEnt286
																					&& _livEnt286.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																				(entity instanceof LivingEntity _livEnt290
																						&& _livEnt290.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																								? _livEnt290.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																								: null).m_22100_(2);
																			}
																			if ((entity instanceof LivingEntity _livEnt310
																					&& _livEnt310.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))) {
																				(entity instanceof LivingEntity _livEnt314
																						&& _livEnt314.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
																								? _livEnt314.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
																								: null).m_22100_(0);
																			}
																			if ((entity instanceof LivingEntity _livEnt334
																					&& _livEnt334.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))) {
																				(entity instanceof LivingEntity _livEnt338
																						&& _livEnt338.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
																								? _livEnt338.m_21051_(TheIdolModAttributes.JUMPSCARED.get())
																								: null).m_22100_(0);
																			}
																			if ((entity instanceof LivingEntity _livEnt358
																					&& _livEnt358.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))) {
																				(entity instanceof LivingEntity _livEnt362
																						&& _livEnt362.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
																								? _livEnt362.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
																								: null).m_22100_(0);
																			}
																		} else {
																			if (randomentity == 4) {
																				if (world instanceof ServerLevel _level) {
																					// Sneak-up spawn at the ground spot, then stage 5.
																					Entity entityToSpawn = TheIdolModEntities.IDOL_SNEAK_UP_ENTITY
																							.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz),
																									MobSpawnType.MOB_SUMMONED);
																					if (entityToSpawn != null) {
																						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
																					}
																				}
																				if ((entity instanceof LivingEntity _livEnt404
																						&& _livEnt404.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
																					(entity instanceof LivingEntity _livEnt408
																							&& _livEnt408.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																									? _livEnt408.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
																									: null).m_22100_(5);
																				}
																			} else {
																				if (randomentity == 5) {
																					// Same call as window outcome 8, with the player
																					// passed in.
																					Stage6ProcedureProcedure.execute(world, x, y, z, entity);
																				} else {
																					if (randomentity == 6) {
																						if (world instanceof ServerLevel _level) {
																							// Dweller spawn at the ground spot, again with no
																							// stage written.
																							Entity entityToSpawn = TheIdolModEntities.IDOL_DWELLER_ENTITY
																									.get()
																									.m_262496_(_level,
																											BlockPos.m_274561_(sx, sy, sz),
																											MobSpawnType.MOB_SUMMONED);
																							if (entityToSpawn != null) {
																								entityToSpawn.m_146922_(
																										world.m_213780_().m_188501_() * 360F);
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
																// Same exit as in the window branch: one event per
																// trigger.
																break;
															} else if (world.m_8055_(BlockPos.m_274561_(sx, sy, sz)).m_60734_() == Blocks.f_50016_
																	&& world.m_8055_(BlockPos.m_274561_(sx, sy - 1, sz)).m_60734_() == Blocks.f_50016_) {
																// Both blocks are open, so the spot is in the air
																// and sy steps down one block.
																sy = sy - 1;
															} else if (world.m_8055_(BlockPos.m_274561_(sx, sy, sz)).m_60734_() != Blocks.f_50016_) {
																// The spot itself is blocked, so sy steps up one
																// block. An open spot over ground was already taken
																// by the first branch, so no case is left over.
																sy = sy + 1;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
