/*
 * Runs once per call for an idol entity and branches on the value its m_21223_ returns. At 125 or
 * more, it sweeps a 20-block cube for torches to swap for unlit ones and counts TIME_SPAWNED up to
 * a removal limit of 2400. While any player is inside a 999-wide box, it also replaces liquid
 * under the entity, breaks adjacent doors and hands the nearest player to m_6710_. In that case it
 * further drives each player's CHASE_MUSIC state and growl sounds and picks an animation from the
 * blocks overhead. Otherwise, on first entry while ENTITY_STAGE reads 0, it stuns the entity,
 * stops all sounds and queues delayed work that resets players and removes the entity.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.player.Player;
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

/**
 * Holds only the static execute entry point and no fields; state that outlives one call lives in
 * entity attributes, in MapVariables.get(world) or in work queued through
 * TheIdolMod.queueServerWork.
 */
public class TheIdolEntityOnEntityTickUpdateProcedure {

	/**
	 * Every block lookup and search box is built from the passed x, y, z, not from the entity's
	 * own coordinates, so callers must pass the entity's current position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays null unless the player-in-range branch runs and finds a player.
		Entity nearestplayer = null;
		double randomgrowl = 0;
		// Offsets for the 3x3 door scan; each is set to -1 before its loop and gains 1 per pass.
		double sx = 0;
		double sz = 0;
		// A non-living entity reads -1 here and also reads 0 for ENTITY_STAGE below, so it takes
		// the second branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 125) {
			// Scan a 20x20x20 cube around the entity and randomly snuff out torches
			TheIdolModVariables.MapVariables.get(world).torchx = -10;
			// The scan offsets are written to MapVariables.get(world) rather than to locals, and
			// every write is followed by syncData(world), so each offset change is synced.
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			// Each axis counter starts at -10 and gains 1 after each of 20 passes, so it visits
			// -10 through 9 and the cube sits one block off-centre toward negative coordinates.
			for (int index0 = 0; index0 < 20; index0++) {
				// torchy restarts at -10 for every x slice, just as torchz restarts for every y
				// row below.
				TheIdolModVariables.MapVariables.get(world).torchy = -10;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
				for (int index1 = 0; index1 < 20; index1++) {
					TheIdolModVariables.MapVariables.get(world).torchz = -10;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
					for (int index2 = 0; index2 < 20; index2++) {
						// Standing torches take this branch; wall torches are tested in the
						// else-if, which also needs its own random draw of 1.
						if ((world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
								z + TheIdolModVariables.MapVariables.get(world).torchz))).m_60734_() == Blocks.f_50081_) {
							// Only a draw of exactly 1 from the 1 to 100 range converts a torch,
							// so most torches survive any single call.
							if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 100)) == 1) {
								{
									BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
											z + TheIdolModVariables.MapVariables.get(world).torchz);
									// Starts from the unlit torch's default state and copies every
									// property of the old state whose name the new block also
									// defines; values the new block rejects throw and are skipped
									// by the empty catch.
									BlockState _bs = TheIdolModBlocks.UNLIT_TORCH.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								// When m_5776_ is false, the sound goes through m_5594_ with a
								// null first argument; otherwise m_7785_ plays it at the same
								// coordinates.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						} else if ((world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
								z + TheIdolModVariables.MapVariables.get(world).torchz))).m_60734_() == Blocks.f_50082_
								&& (Mth.m_216271_(RandomSource.m_216327_(), 1, 100)) == 1) {
							// The wall torch's direction is read before the block is replaced,
							// stored in MapVariables.torchdirection and applied to the unlit wall
							// torch afterwards.
							TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
								public Direction getDirection(BlockPos pos) {
									BlockState _bs = world.m_8055_(pos);
									// Tries a property named facing first, then each of the two
									// axis properties mapped to its positive direction.
									Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (property != null && _bs.m_61143_(property) instanceof Direction _dir) {
										return _dir;
									} else if (_bs.m_61138_(BlockStateProperties.f_61365_))
										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
									else if (_bs.m_61138_(BlockStateProperties.f_61364_))
										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
									// A state with none of those properties yields NORTH.
									return Direction.NORTH;
								}
							}.getDirection(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
									z + TheIdolModVariables.MapVariables.get(world).torchz));
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							{
								BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
										z + TheIdolModVariables.MapVariables.get(world).torchz);
								// Uses the same property copy as the standing torch, so a matching
								// facing value may already carry over before the stored direction
								// is applied below.
								BlockState _bs = TheIdolModBlocks.UNLIT_TORCH_WALL.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
							{
								Direction _dir = (TheIdolModVariables.MapVariables.get(world).torchdirection);
								BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
										z + TheIdolModVariables.MapVariables.get(world).torchz);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								// Sets the stored direction through a facing property if the new
								// state accepts it, otherwise tries an axis property with the
								// direction's axis; if neither fits, the copied state is kept.
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
									// Plays the same unlit sound at the wall torch's position,
									// chosen by m_5776_ as for standing torches.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
															z + TheIdolModVariables.MapVariables.get(world).torchz),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
						}
						// z advances after every cell whether or not a torch was found, so each
						// counter ends its pass at -10 + 20 = 10.
						TheIdolModVariables.MapVariables.get(world).torchz = (TheIdolModVariables.MapVariables.get(world).torchz + 1);
						TheIdolModVariables.MapVariables.get(world).syncData(world);
					}
					TheIdolModVariables.MapVariables.get(world).torchy = (TheIdolModVariables.MapVariables.get(world).torchy + 1);
					TheIdolModVariables.MapVariables.get(world).syncData(world);
				}
				TheIdolModVariables.MapVariables.get(world).torchx = (TheIdolModVariables.MapVariables.get(world).torchx + 1);
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
			// TIME_SPAWNED's base value gains 1 per call in this branch; an entity without the
			// attribute reads 0 and is never written.
			if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
				_livingEntity14.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get())
						.m_22100_(((entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
								? _livingEntity13.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
								: 0) + 1);
			// At 2400 the entity is removed when m_5776_ is false; 2400 calls is 120 seconds if
			// this runs once per tick at 20 ticks per second. The rest of this call still runs
			// after removal.
			if (((entity instanceof LivingEntity _livingEntity15 && _livingEntity15.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
					? _livingEntity15.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
					: 0) >= 2400) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// The rest of this branch runs only while at least one player is in the 999-wide box
			// around (x, y, z).
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
				// Only the block one below (x, y, z) is tested against the minecraft:liquids tag;
				// it is replaced with Blocks.f_50652_ using the same property copy as the torches.
				if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:liquids")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
						BlockState _bs = Blocks.f_50652_.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
				// Removal happens when the 200-wide box holds no player, or when the nearest
				// player in the 999 box reads exactly 0 from m_21223_. A player inside the 999 box
				// but outside the 200 one therefore triggers it.
				if ((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty())
						|| ((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream().sorted(new Object() {
							// Sorts by what m_20275_ returns for the point, smallest first, so
							// findFirst yields the closest player.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().map(Entity.class::cast).orElse(null) instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) == 0)) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					// Every player in the world has CHASE_MUSIC reset to 0, not only those near
					// this entity; the loop walks a copy of the list.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entityiterator instanceof LivingEntity _livingEntity25 && _livingEntity25.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())) {
							_livingEntity25.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
						}
					}
				}
				// Break doors in the 3x3 area around the entity
				sx = -1;
				// Only height y is scanned, so door blocks at y + 1 or y - 1 are not tested.
				for (int index3 = 0; index3 < 3; index3++) {
					sz = -1;
					for (int index4 = 0; index4 < 3; index4++) {
						// The cell's block is tested against the minecraft:isdoor tag.
						if ((world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:isdoor")))) {
							if (world instanceof ServerLevel _level) {
								// The drop is an item of the door's block, spawned at the entity's
								// position rather than at the door, and only on a ServerLevel.
								ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z),
										(new ItemStack(world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)).m_60734_())));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							// m_46961_ is called with false, so the only drop comes from the item
							// spawned above.
							world.m_46961_(BlockPos.m_274561_(x + sx, y, z + sz), false);
						}
						sz = sz + 1;
					}
					sx = sx + 1;
				}
				// The box is the same one checked above, so a player was found and this is not null
				// in practice. The chase-music sound below uses it without checking.
				nearestplayer = (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null));
				// Only a Mob entity gets the target; a null or non-living player result skips
				// this.
				if (entity instanceof Mob _entity && nearestplayer instanceof LivingEntity _ent)
					_entity.m_6710_(_ent);
				// CHASE_MUSIC works as a per-player state. At 0 the music may start and the value
				// becomes 1, so it does not start again while it stays 1. The 25-block pass below
				// sets 2, and removal or the stun branch resets it to 0.
				if (((nearestplayer instanceof LivingEntity _livingEntity32 && _livingEntity32.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))
						? _livingEntity32.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22115_()
						: 0) == 0) {
					// The sound only plays when ToggleChaseMusic is set, and only on the client side.
					if (TheIdolModVariables.MapVariables.get(world).ToggleChaseMusic && world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(nearestplayer.m_20185_(), nearestplayer.m_20186_(), nearestplayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasemusic1")), SoundSource.AMBIENT, 1, 1);
							else
								_level.m_7785_(nearestplayer.m_20185_(), nearestplayer.m_20186_(), nearestplayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasemusic1")), SoundSource.AMBIENT, 1, 1, false);
						}
					}
					// The value moves to 1 even when ToggleChaseMusic is off or this is not the
					// client side, so the music is skipped rather than postponed.
					if (nearestplayer instanceof LivingEntity _livingEntity38 && _livingEntity38.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))
						_livingEntity38.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(1);
				}
				if (((entity instanceof LivingEntity _livingEntity39 && _livingEntity39.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get()))
						? _livingEntity39.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22115_()
						: 0) >= 4) {
					{
						// Searches a box grown by 25 from the entity's point; the distance sort
						// does not change the outcome, because every player found gets the same
						// value.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only players are moved to CHASE_MUSIC 2, and only if they carry the
							// attribute.
							if ((entityiterator instanceof Player)) {
								if (entityiterator instanceof LivingEntity _livingEntity41 && _livingEntity41.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))
									_livingEntity41.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(2);
							}
						}
					}
					// Growl whenever the breath interval is a multiple of 300
					if (((entity instanceof LivingEntity _livingEntity43 && _livingEntity43.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
							? _livingEntity43.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
							: 0) / 300 == Math.floor(((entity instanceof LivingEntity _livingEntity44 && _livingEntity44.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
									? _livingEntity44.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
									: 0) / 300)) {
						// Draws 1 to 5; values 1 to 4 pick chasegrowl1 to chasegrowl4, and
						// anything else falls to chasegrowl5, all played at the entity's position.
						randomgrowl = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						if (randomgrowl == 1) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl1")), SoundSource.AMBIENT, 1, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl1")), SoundSource.AMBIENT, 1, 1,
											false);
							}
						} else if (randomgrowl == 2) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl2")), SoundSource.AMBIENT, 1, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl2")), SoundSource.AMBIENT, 1, 1,
											false);
							}
						} else if (randomgrowl == 3) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl3")), SoundSource.AMBIENT, 1, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl3")), SoundSource.AMBIENT, 1, 1,
											false);
							}
						} else if (randomgrowl == 4) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl4")), SoundSource.AMBIENT, 1, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl4")), SoundSource.AMBIENT, 1, 1,
											false);
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl5")), SoundSource.AMBIENT, 1, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:chasegrowl5")), SoundSource.AMBIENT, 1, 1,
											false);
							}
						}
					}
					// PLAYER_BREATH_INTERVAL is incremented after the test, so the growl check
					// passes at 0, 300, 600 and so on: 600 / 300 = 2.0 equals its floor, while 599
					// / 300 ≈ 1.997 does not.
					if (entity instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
						_livingEntity52.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
								.m_22100_(((entity instanceof LivingEntity _livingEntity51 && _livingEntity51.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
										? _livingEntity51.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
										: 0) + 1);
					// Only the block directly above the entity's position is tested. The same test
					// in the animation chain below decides crawling.
					if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) {
						// When m_60815_ holds for the block above, an active f_19596_ effect is
						// removed; otherwise a 2-tick f_19596_ at amplifier 1 is reapplied each
						// call, lasting only while calls continue.
						if (entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(MobEffects.f_19596_))
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19596_);
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 1, false, false));
					}
				} else {
					// With fewer than 4 flashes, a block above for which m_60815_ holds gives a
					// 2-tick f_19597_ at amplifier 2, renewed each call.
					if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 2, false, false));
					}
				}
			}
			// Checked in order: no such block at y + 1 with f_19597_ active gives stun, a block at
			// y + 1 gives crawl, a block at y + 2 gives crouchwalk, anything else gives empty.
			// This runs even with no player in range.
			if (!((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) && entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(MobEffects.f_19597_)) {
				if (entity instanceof TheIdolEntityEntity) {
					((TheIdolEntityEntity) entity).setAnimation("stun");
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) {
				if (entity instanceof TheIdolEntityEntity) {
					((TheIdolEntityEntity) entity).setAnimation("crawl");
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 2, z))).m_60815_()) {
				if (entity instanceof TheIdolEntityEntity) {
					((TheIdolEntityEntity) entity).setAnimation("crouchwalk");
				}
			} else {
				if (entity instanceof TheIdolEntityEntity) {
					((TheIdolEntityEntity) entity).setAnimation("empty");
				}
			}
		} else if (((entity instanceof LivingEntity _livingEntity67 && _livingEntity67.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
				? _livingEntity67.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
				: 0) == 0) {
			// Reached when the m_21223_ reading is below 125 and ENTITY_STAGE reads 0. Setting
			// ENTITY_STAGE to 1 below stops later calls from repeating this, but an entity without
			// that attribute keeps reading 0 and re-enters every call.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 67, false, false));
			if (entity instanceof LivingEntity _livingEntity69 && _livingEntity69.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
				_livingEntity69.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
			// Runs stopsound @a through the server's commands at permission level 4 from the
			// entity's position, so every player's sounds stop before the growl below plays.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), "stopsound @a");
			if (entity instanceof TheIdolEntityEntity) {
				((TheIdolEntityEntity) entity).setAnimation("stun");
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The stun growl plays on the MASTER source at volume 3.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3, 1, false);
				}
			}
			entity.f_19802_ = 30;
			// Removal is queued 40 + 5 = 45 ticks out, after the player resets below.
			// Timeline from now: tick 40 resets CHASE_MUSIC and sets JUMPSCARE_VALUE to 20, tick
			// 45 removes the entity, tick 50 sets JUMPSCARE_VALUE back to 0.
			TheIdolMod.queueServerWork(40, () -> {
				TheIdolMod.queueServerWork(5, () -> {
					// Removal only happens where m_5776_ is false; the entity captured by the
					// lambda is the one passed to this call.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				});
				// Each queued reset captures its own loop entity. JUMPSCARE_VALUE therefore holds
				// 20 for 10 ticks and returns to 0 about 50 ticks after this branch began.
				// Iterates a copy so the list can change while the delayed work runs.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Players lacking CHASE_MUSIC or JUMPSCARE_VALUE are skipped for that
					// attribute only, and the 10-tick reset is still queued for them.
					if (entityiterator instanceof LivingEntity _livingEntity76 && _livingEntity76.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())) {
						_livingEntity76.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
					}
					if (entityiterator instanceof LivingEntity _livingEntity77 && _livingEntity77.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
						_livingEntity77.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(20);
					}
					TheIdolMod.queueServerWork(10, () -> {
						if (entityiterator instanceof LivingEntity _livingEntity78 && _livingEntity78.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())) {
							_livingEntity78.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
						}
					});
				}
			});
		}
	}
}
