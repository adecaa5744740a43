/*
 * Handles a player's right click on a block in two separate ways. At once, a clicked unlit
 * standing or wall torch block is swapped for a replacement block, and a sound is played. The swap
 * carries over same-named block-state properties, and for the wall form it also carries the facing
 * read before the swap. Separately, work is queued for one tick later. It checks a sleeping living
 * entity whose event-stage attribute is 0, then on a 1-in-15 draw resets the shared bedrisevalue
 * map variable, sets the stage to 3, queues a cave sound and places a footprint block next to the
 * clicked block. The clicked block's direction, worked out by an inline helper repeated at each
 * use, chooses the side the footprint goes on and the way it faces.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registering the class on the Forge event bus lets the static onRightClickBlock method receive
 * RightClickBlock events without an instance of the class being created.
 */
@Mod.EventBusSubscriber
public class PlayerRightClickBlockProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Forge fires this event once for each hand. Returning unless the event's hand is the
		// entity's current hand keeps one click from running the procedure twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked position is split into double coordinates, which every lookup below turns
		// back into a BlockPos. The block state is read here, before anything changes, so the
		// torch checks at the end see the block as it was when clicked.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getLevel().m_8055_(event.getPos()), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event, which the private
	 * overload accepts because nothing in it reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	/**
	 * Schedules the delayed footprint work first and then does the torch swap right away. As a
	 * result, the swap has already happened when the queued work later reads the clicked block.
	 * All results are world changes, sounds and map-variable updates; nothing is returned.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// A null entity returns before any work is queued, so neither the footprint check nor the
		// torch swap runs.
		if (entity == null)
			return;
		// Stays NORTH unless the wall-torch branch overwrites it with the facing of the clicked
		// block.
		Direction torch = Direction.NORTH;
		// One tick later: a sleeping player at event stage 0 may rarely trigger footprints next to the clicked block
		TheIdolMod.queueServerWork(1, () -> {
			// The bounded draw from 1 to 15 includes both ends, so it equals 1 with a chance of 1
			// in 15. The sleeping check and the draw are made when the queued work runs, not at
			// the moment of the click.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_5803_() && Mth.m_216271_(RandomSource.m_216327_(), 1, 15) == 1) {
				// The nested ternary gives the stage attribute's current value, or 0 when the
				// entity lacks that attribute. An entity without the attribute therefore counts as
				// stage 0 and passes this check.
				if ((entity instanceof LivingEntity _livEntStage ? _livEntStage.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()) ? _livEntStage.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_() : 0 : 0) == 0) {
					// bedrisevalue sits in the map variables fetched for this world and is set to
					// 0 before syncData is called on the same world.
					TheIdolModVariables.MapVariables.get(world).bedrisevalue = 0;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
					// Raising the base value to 3 takes the entity out of stage 0. While no
					// modifier brings the value back to 0, the check above fails on later clicks,
					// so the footprint event does not repeat until the stage is reset.
					if (entity instanceof LivingEntity _livEntAttr && _livEntAttr.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
						_livEntAttr.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(3);
					}
					// Queued from inside the delayed work, so the cave sound plays at the clicked
					// block 20 ticks after the footprint is placed. The server and client split
					// works as it does for the relight sound below.
					TheIdolMod.queueServerWork(20, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					});
					// getDirection returns the value of a property named "facing" if that value is
					// a Direction. Failing that, it returns the positive end of an axis property,
					// and otherwise NORTH. A block with neither property therefore counts as
					// NORTH, so plain blocks get their footprint on the +z side.
					if (new Object() {
						public Direction getDirection(BlockPos pos) {
							BlockState _bs = world.m_8055_(pos);
							// The property is found by its name alone, so any block whose "facing"
							// property holds a Direction is handled, whatever its type.
							Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
								return dir;
							// Axis values map to their positive direction: X gives EAST, Z gives
							// SOUTH and Y gives UP. For example, a block lying along Z counts as
							// SOUTH and gets its footprint at z - 1. UP matches none of the four
							// branches, so such blocks get no footprint.
							if (_bs.m_61138_(BlockStateProperties.f_61365_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
							if (_bs.m_61138_(BlockStateProperties.f_61364_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
							return Direction.NORTH;
						}
					}.getDirection(BlockPos.m_274561_(x, y, z)) == Direction.NORTH) {
						// Footprints go on the side opposite the facing, one block away if that
						// spot is air, otherwise two away. If neither is air, nothing is placed.
						// Example: a block at (10, 64, 5) facing NORTH gets a footprint at
						// (10, 64, 6), or else at (10, 64, 7).
						if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50016_) {
							// First choice for a NORTH-facing block: the spot at z + 1, already
							// checked to be air.
							BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
							// The new state starts from the footprint block's default state and
							// takes on values from the state it replaces.
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							// Each property of the old state is looked up by name on the footprint
							// block, and only properties that the footprint block also has are
							// copied.
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										// A value that the footprint property will not accept
										// throws and is skipped, so that property keeps its
										// default value.
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							// Flag 3 both updates neighbouring blocks and sends the change to
							// clients.
							world.m_7731_(_bp, _bso, 3);
							{
								final BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
								// The direction is read again from the clicked block. Placing at z
								// + 1 does not replace that block, so this gives NORTH again, and
								// the footprint faces the same way as the clicked block.
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								// The state just placed is read back, so the facing change keeps
								// the properties that were copied onto it.
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								// "facing" is set only if it is a direction property that allows
								// the value. Otherwise the axis of that direction is tried: for
								// NORTH, the footprint's "axis" is set to Z. If neither property
								// fits, the footprint keeps the state already placed.
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 2)).m_60734_() == Blocks.f_50016_) {
							// Second choice for a NORTH-facing block: z + 2, used only when z + 1
							// is not air. The copy and facing steps match the first spot.
							BlockPos _bp = BlockPos.m_274561_(x, y, z + 2);
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bso, 3);
							{
								final BlockPos _pos = BlockPos.m_274561_(x, y, z + 2);
								// The clicked block is read again, as it is in the first spot.
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						}
					} else if (new Object() {
						public Direction getDirection(BlockPos pos) {
							BlockState _bs = world.m_8055_(pos);
							Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
								return dir;
							if (_bs.m_61138_(BlockStateProperties.f_61365_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
							if (_bs.m_61138_(BlockStateProperties.f_61364_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
							return Direction.NORTH;
						}
					}.getDirection(BlockPos.m_274561_(x, y, z)) == Direction.SOUTH) {
						// For a SOUTH-facing block the footprint goes toward -z. For example, a
						// block at (10, 64, 5) gets a footprint at (10, 64, 4), or at (10, 64, 3)
						// if (10, 64, 4) is not air.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50016_) {
							// Footprint state built from the footprint block's default state, with
							// properties copied from the air it replaces.
							BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							// Flag 3, as above, for the placement at z - 1.
							world.m_7731_(_bp, _bso, 3);
							{
								final BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
								// The direction is re-read from the clicked block, so this
								// footprint faces SOUTH, or along axis Z if the footprint block
								// has only an axis property.
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 2)).m_60734_() == Blocks.f_50016_) {
							// Fallback spot two blocks toward -z, reached only when z - 1 is not
							// air.
							BlockPos _bp = BlockPos.m_274561_(x, y, z - 2);
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bso, 3);
							{
								// Same facing step as the other spots, applied at z - 2.
								final BlockPos _pos = BlockPos.m_274561_(x, y, z - 2);
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						}
					} else if (new Object() {
						public Direction getDirection(BlockPos pos) {
							BlockState _bs = world.m_8055_(pos);
							Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
								return dir;
							if (_bs.m_61138_(BlockStateProperties.f_61365_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
							if (_bs.m_61138_(BlockStateProperties.f_61364_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
							return Direction.NORTH;
						}
					}.getDirection(BlockPos.m_274561_(x, y, z)) == Direction.EAST) {
						// For an EAST-facing block the footprint goes toward -x. For example, a
						// block at (10, 64, 5) gets one at (9, 64, 5), or else at (8, 64, 5).
						if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50016_) {
							BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							// Flag 3, as above, for the placement at x - 1.
							world.m_7731_(_bp, _bso, 3);
							{
								final BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
								// The direction re-read here is EAST, so a footprint with only an
								// axis property is set to axis X.
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						} else if (world.m_8055_(BlockPos.m_274561_(x - 2, y, z)).m_60734_() == Blocks.f_50016_) {
							// Fallback at x - 2 when x - 1 is not air.
							BlockPos _bp = BlockPos.m_274561_(x - 2, y, z);
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bso, 3);
							{
								// Same facing step as the other spots, applied at x - 2.
								final BlockPos _pos = BlockPos.m_274561_(x - 2, y, z);
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						}
					} else if (new Object() {
						public Direction getDirection(BlockPos pos) {
							BlockState _bs = world.m_8055_(pos);
							Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
								return dir;
							if (_bs.m_61138_(BlockStateProperties.f_61365_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
							if (_bs.m_61138_(BlockStateProperties.f_61364_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
							return Direction.NORTH;
						}
					}.getDirection(BlockPos.m_274561_(x, y, z)) == Direction.WEST) {
						// For a WEST-facing block the footprint goes toward +x. For example, a
						// block at (10, 64, 5) gets one at (11, 64, 5), or else at (12, 64, 5).
						if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50016_) {
							BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							// Flag 3, as above, for the placement at x + 1.
							world.m_7731_(_bp, _bso, 3);
							{
								final BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
								// Re-reading gives WEST, so the footprint faces WEST or lies along
								// axis X.
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						} else if (world.m_8055_(BlockPos.m_274561_(x + 2, y, z)).m_60734_() == Blocks.f_50016_) {
							// Fallback at x + 2 when x + 1 is not air.
							BlockPos _bp = BlockPos.m_274561_(x + 2, y, z);
							BlockState _bso = TheIdolModBlocks.FOOTPRINT_BLOCK.get().m_49966_();
							BlockState _bsn = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
								Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_property != null && _bso.m_61143_(_property) != null)
									try {
										_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bso, 3);
							{
								// Same facing step as the other spots, applied at x + 2.
								final BlockPos _pos = BlockPos.m_274561_(x + 2, y, z);
								final Direction _toward = new Object() {
									public Direction getDirection(BlockPos pos) {
										BlockState _bs = world.m_8055_(pos);
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
											return dir;
										if (_bs.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (_bs.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(BlockPos.m_274561_(x, y, z));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
								}
							}
						}
					}
				}
			}
		});
		// Relight unlit torches, keeping the old block's properties
		if (blockstate.m_60734_() == TheIdolModBlocks.UNLIT_TORCH.get()) {
			// The check compares the block from the click-time state. The loop below, though,
			// copies from the state read now at the same position.
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			// The replacement starts from the default state of its block. Properties with the same
			// name as the old block's properties are then copied across, and a value the
			// replacement rejects is skipped.
			BlockState _bso = Blocks.f_50081_.m_49966_();
			BlockState _bsn = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
				Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
				if (_property != null && _bso.m_61143_(_property) != null)
					try {
						_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 updates neighbouring blocks and informs clients of the swap.
			world.m_7731_(_bp, _bso, 3);
			// The server sends the relight sound to the players near; a client plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sound is looked up in the Forge sound registry by its resource location
					// and played on the MASTER source at volume 1 and pitch 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:litmono")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:litmono")), SoundSource.MASTER, 1, 1, false);
				}
			}
		} else if (blockstate.m_60734_() == TheIdolModBlocks.UNLIT_TORCH_WALL.get()) {
			// The facing is read before the swap because afterwards this position holds the
			// replacement block. The value is kept in torch for the facing step below.
			torch = new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.m_8055_(pos);
					Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (prop != null && _bs.m_61143_(prop) instanceof Direction dir)
						return dir;
					if (_bs.m_61138_(BlockStateProperties.f_61365_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
					if (_bs.m_61138_(BlockStateProperties.f_61364_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(BlockPos.m_274561_(x, y, z));
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// The wall variant's replacement is built in the same way as the standing one: the
				// default state first, then same-named properties copied from the old state.
				BlockState _bso = Blocks.f_50082_.m_49966_();
				BlockState _bsn = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsn.m_61148_().entrySet()) {
					Property _property = _bso.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_property != null && _bso.m_61143_(_property) != null)
						try {
							_bso = _bso.m_61124_(_property, (Comparable) _entry.getValue());
						} catch (Exception e) {
						}
				}
				// Placed before the facing step, which reads the new state back from the world.
				world.m_7731_(_bp, _bso, 3);
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// The captured facing is applied again explicitly. If the replacement has no
				// matching "facing" value, its axis property gets the axis of that facing instead.
				final Direction _toward = torch;
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_toward))
					world.m_7731_(_pos, _bs.m_61124_(_dp, _toward), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_toward.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _toward.m_122434_()), 3);
				}
				// Same server and client sound split as the standing-torch branch.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:litmono")), SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:litmono")), SoundSource.MASTER, 1, 1, false);
					}
				}
			}
		}
	}
}
