/*
 * Updates the given entity in one of two modes, chosen by its health. At 125 health or more it
 * scans a 10×5×10 box for two torch block types and swaps them for unlit ones, counts up a
 * lifetime attribute, and, while any player is in the large box, paves liquid below itself, breaks
 * door-tagged blocks around it, growls on a 300-call cycle and removes itself when no player is
 * near. Below 125 health, with ENTITY_STAGE at 0, it plays a one-off stun sequence and queues its
 * own removal. The torch scan keeps its loop offsets in the world's shared map variables and syncs
 * them after each change.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpiderOnTickProcedure {
	/**
	 * x, y, z are the centre for every box, block offset and sound below; the entity's own
	 * position is never read, so they must match it for the scans to land around the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any block, attribute or map variable is touched.
		if (entity == null)
			return;
		// Stays null unless the player search below finds someone inside the 200 box.
		Entity nearestplayer = null;
		// Holds a whole number from 1 to 6 as a double; the growl chain compares it with ==, which
		// is exact for such values.
		double randomgrowl = 0;
		// Column offsets for the 3×3 door sweep, each running -1, 0, 1.
		double sx = 0;
		double sz = 0;
		// A non-living entity reads -1 here and falls to the else-if, where its ENTITY_STAGE also
		// reads 0, so it takes the stun branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 125) {
			// Scan the area around the entity and randomly put out torches
			TheIdolModVariables.MapVariables.get(world).torchx = -5;
			// The scan's offsets are fields of the world map variables rather than locals, and
			// each change is synced; torchx runs -5 to 4 across the 10 outer passes.
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			for (int index0 = 0; index0 < 10; index0++) {
				// torchy resets to 0 for each x column and reaches 0 to 4, so only the entity's
				// level and the four layers above are scanned: 10 × 5 × 10 = 500 positions.
				TheIdolModVariables.MapVariables.get(world).torchy = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
				for (int index1 = 0; index1 < 5; index1++) {
					// torchz resets to -5 for each layer and runs -5 to 4.
					TheIdolModVariables.MapVariables.get(world).torchz = -5;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
					for (int index2 = 0; index2 < 10; index2++) {
						// A position holding Blocks.f_50081_ gets the floor-standing unlit torch;
						// one holding Blocks.f_50082_ gets the wall variant in the else-if.
						if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz))
								.m_60734_() == Blocks.f_50081_) {
							// Each matching block has a 1-in-100 chance per call.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) == 1) {
								{
									BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
											z + TheIdolModVariables.MapVariables.get(world).torchz);
									BlockState _bs = TheIdolModBlocks.UNLIT_TORCH.get().m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									// Starting from the unlit torch's default state, copies each
									// property of the old state whose name also exists on the new
									// block; a value the new property rejects throws, is
									// swallowed, and leaves that property at its default.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Flag 3 makes the change update neighbours and be sent to
									// clients.
									world.m_7731_(_pos, _bs, 3);
								}
								// On the server the sound is broadcast with no excluded player; on
								// a client it plays locally only.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
														z + TheIdolModVariables.MapVariables.get(world).torchz),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						} else if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
								z + TheIdolModVariables.MapVariables.get(world).torchz)).m_60734_() == Blocks.f_50082_) {
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) == 1) {
								// The direction is read from the old block before it is replaced
								// and kept in the shared torchdirection variable for the two steps
								// below.
								TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
									// Tries a property named facing first, then either of the two
									// axis properties turned into that axis's positive direction,
									// and falls back to NORTH when none is present.
									public Direction getDirection(BlockPos pos) {
										BlockState state = world.m_8055_(pos);
										Property<?> property = state.m_60734_().m_49965_().m_61081_("facing");
										if (property != null && state.m_61143_(property) instanceof Direction _dir) {
											return _dir;
										}
										if (state.m_61138_(BlockStateProperties.f_61365_))
											return Direction.m_122387_(state.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
										if (state.m_61138_(BlockStateProperties.f_61364_))
											return Direction.m_122387_(state.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(
										BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz));
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								{
									BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
											z + TheIdolModVariables.MapVariables.get(world).torchz);
									// Same name-matched property copy as the floor torch, here
									// onto the unlit wall torch's default state.
									BlockState _bs = TheIdolModBlocks.UNLIT_TORCH_WALL.get().m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_pos, _bs, 3);
								}
								{
									// Reapplies the saved direction through facing if that
									// property allows it, else through an axis property using the
									// direction's axis; if neither fits, the state stays as
									// placed.
									Direction _dir = (TheIdolModVariables.MapVariables.get(world).torchdirection);
									BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
											z + TheIdolModVariables.MapVariables.get(world).torchz);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									} else if ((_property = _bs.m_60734_().m_49965_().m_61081_("axis")) instanceof EnumProperty _ap) {
										if (_ap.m_6908_().contains(_dir.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
														z + TheIdolModVariables.MapVariables.get(world).torchz),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						}
						// Advances the innermost offset after every position, whether or not a
						// torch was found.
						TheIdolModVariables.MapVariables.get(world).torchz = TheIdolModVariables.MapVariables.get(world).torchz + 1;
						TheIdolModVariables.MapVariables.get(world).syncData(world);
					}
					TheIdolModVariables.MapVariables.get(world).torchy = TheIdolModVariables.MapVariables.get(world).torchy + 1;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
				}
				TheIdolModVariables.MapVariables.get(world).torchx = TheIdolModVariables.MapVariables.get(world).torchx + 1;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
			// TIME_SPAWNED grows by one per call, but only when the entity has that attribute.
			// Once it reaches 2400, the entity is removed on the server side.
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())) {
				if (entity instanceof LivingEntity _livingEntity3) {
					// Reads the base value again (0 if the attribute is absent) and writes it back
					// plus one.
					_livingEntity3.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_((entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()) ? _livingEntity4.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_() : 0) + 1);
				}
			}
			// Removal does not return: the rest of this call still runs for the removed entity,
			// including the player checks, door sweep and growl.
			if ((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()) ? _livingEntity6.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_() : 0) >= 2400
					&& !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
			// The 999 box only decides whether this block runs. The nearest player is then taken
			// from the smaller 200 box, sorted by distance to x, y, z. So nearestplayer is
			// null whenever a player is inside the 999 box but not the 200 box.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
				// AABB.m_165882_ takes full widths, so 200 reaches 100 blocks each way from x, y,
				// z. Players are sorted by squared distance to that point and findFirst keeps the
				// closest.
				nearestplayer = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null);
				// A block below that is in the minecraft:liquids tag is replaced by
				// cobblestone, keeping any properties with matching names.
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:liquids")))) {
					{
						// Only the single block straight below x, y, z is tested and replaced.
						BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
						BlockState _bs = Blocks.f_50652_.m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
				}
				// Removal follows when the 200 box holds no player or the nearest one has exactly
				// 0 health; a null nearestplayer reads -1 and so cannot trigger the second test.
				if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()
						|| (nearestplayer instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == 0) {
					if (!entity.m_9236_().m_5776_()) {
						entity.m_146870_();
					}
					// Walks a copy of m_6907_()'s list and sets CHASE_MUSIC to 0 on each living
					// entry that has it; entries without the attribute are left alone.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entityiterator instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())) {
							_livingEntity10.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
						}
					}
				}
				// Sweeps the 3×3 columns around x, z at height y, the entity's own column
				// included.
				sx = -1;
				for (int index3 = 0; index3 < 3; index3++) {
					sz = -1;
					for (int index4 = 0; index4 < 3; index4++) {
						// Only blocks at height y are tested, so a tagged block one layer up is
						// not checked directly.
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:isdoor")))) {
							if (world instanceof ServerLevel _level) {
								// The item is spawned at x, y, z rather than at the broken block,
								// holds one of that block's item, and has a pickup delay of 10. It
								// is made only on a ServerLevel, while the block is destroyed
								// either way with its own drops off.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)).m_60734_()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							world.m_46961_(BlockPos.m_274561_(x + sx, y, z + sz), false);
						}
						sz = sz + 1;
					}
					sx = sx + 1;
				}
				// True when PLAYER_BREATH_INTERVAL is a whole multiple of 300: 600 / 300 = 2
				// equals its floor, 450 / 300 = 1.5 does not. Without the attribute it reads 0, so
				// this passes on every call.
				if (((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
						? _livingEntity16.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
						: 0) / 300) == Math.floor(
								((entity instanceof LivingEntity _livingEntity17 && _livingEntity17.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
										? _livingEntity17.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
										: 0) / 300))) {
					// A fresh random source each time; both bounds are inclusive, so each of the
					// six growl sounds has an equal chance.
					randomgrowl = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
					if (randomgrowl == 1) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl1mono")), SoundSource.MASTER, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl1mono")), SoundSource.MASTER, 3, 1,
										false);
							}
						}
					} else if (randomgrowl == 2) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3, 1,
										false);
							}
						}
					} else if (randomgrowl == 3) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl3mono")), SoundSource.MASTER, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl3mono")), SoundSource.MASTER, 3, 1,
										false);
							}
						}
					} else if (randomgrowl == 4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl4mono")), SoundSource.MASTER, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl4mono")), SoundSource.MASTER, 3, 1,
										false);
							}
						}
					} else if (randomgrowl == 5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl5mono")), SoundSource.MASTER, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl5mono")), SoundSource.MASTER, 3, 1,
										false);
							}
						}
					} else {
						// Reached only for 6, since the value is always in 1 to 6.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl6mono")), SoundSource.MASTER, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl6mono")), SoundSource.MASTER, 3, 1,
										false);
							}
						}
					}
				}
				// Incremented after the check above, so a count starting at 0 growls on the first
				// call and then on every 300th call after it.
				if (entity instanceof LivingEntity _livingEntity27 && _livingEntity27.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())) {
					if (entity instanceof LivingEntity _livingEntity28) {
						_livingEntity28.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
								.m_22100_((entity instanceof LivingEntity _livingEntity29 && _livingEntity29.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
										? _livingEntity29.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
										: 0) + 1);
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livingEntity11 && _livingEntity11.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())
				? _livingEntity11.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
				: 0) == 0) {
			// Reached when health is under 125 (or the entity is not living) and ENTITY_STAGE
			// reads 0. Applies MobEffects.f_19597_ for 60 at amplifier 67, not ambient and not
			// visible, on the server only.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 67, false, false));
			}
			// Setting the stage to 1 keeps this branch from running again. An entity without the
			// attribute keeps reading 0 and repeats the whole branch, queued tasks included, on
			// each call.
			if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())) {
				if (entity instanceof LivingEntity _livingEntity15) {
					_livingEntity15.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
				}
			}
			// Runs stopsound for all players on the server at permission level 4, from a source at
			// x, y, z whose output is suppressed.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a");
			// Only a TheIdolSpiderEntity takes the stun animation; other entities skip it.
			if (entity instanceof TheIdolSpiderEntity _datEntSetS)
				_datEntSetS.setAnimation("stun");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3, 1, false);
				}
			}
			entity.f_19802_ = 30;
			// The first queued task runs after a delay of 40. It queues the entity's removal 5
			// later, sets JUMPSCARE_VALUE to 20 on every entity, and clears CHASE_MUSIC. Each
			// JUMPSCARE_VALUE goes back to 0 after a further 10. The captured entity is removed at
			// tick 45, whatever state it is in by then.
			TheIdolMod.queueServerWork(40, () -> {
				TheIdolMod.queueServerWork(5, () -> {
					if (!entity.m_9236_().m_5776_()) {
						entity.m_146870_();
					}
				});
				// Iterating a copy keeps the loop steady if the list changes; each entry gets its
				// own 10-delay reset task, so n entries queue n tasks.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator instanceof LivingEntity _livingEntity39 && _livingEntity39.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())) {
						_livingEntity39.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
					}
					if (entityiterator instanceof LivingEntity _livingEntity41 && _livingEntity41.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
						_livingEntity41.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(20);
					}
					TheIdolMod.queueServerWork(10, () -> {
						// The attribute is checked again when the reset runs, so an entry that
						// lost it in the meantime is skipped.
						if (entityiterator instanceof LivingEntity _livingEntity45 && _livingEntity45.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
							_livingEntity45.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
						}
					});
				}
			});
		}
	}
}
