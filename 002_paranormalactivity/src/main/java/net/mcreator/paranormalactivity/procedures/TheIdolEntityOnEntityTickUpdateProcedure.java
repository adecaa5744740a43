package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;
import java.util.Comparator;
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

public class TheIdolEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity nearestplayer = null;
		boolean found = false;
		Direction direction = Direction.NORTH;
		double randomgrowl = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double Distance = 0;
		double breathnumber = 0;
		double randomentity = 0;
		// Only living entities can pass this check; anything else reads -1 and falls through to
		// the stage check below.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 125) {
			// Scan the area around the entity and randomly put out torches
			TheIdolModVariables.MapVariables.get(world).torchx = -5;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			// x runs -5..4, y runs 0..4 and z runs -5..4. That is 10*5*10 = 500 positions checked
			// per tick.
			for (int index0 = 0; index0 < 10; index0++) {
				TheIdolModVariables.MapVariables.get(world).torchy = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
				for (int index1 = 0; index1 < 5; index1++) {
					TheIdolModVariables.MapVariables.get(world).torchz = -5;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
					for (int index2 = 0; index2 < 10; index2++) {
						if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz))
								.m_60734_() == Blocks.f_50081_) {
							// The bounds are inclusive, so each matching block has a 1 in 100
							// chance per tick.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) == 1) {
								{
									BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz);
									BlockState _bs = TheIdolModBlocks.UNLIT_TORCH.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									// Copies every property whose name also exists on the
									// replacement block. Values the new block rejects are skipped
									// silently.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Flag 3 updates neighbours and sends the change to clients.
									world.m_7731_(_bp, _bs, 3);
								}
								// The server plays the sound to everyone nearby (null player). A
								// client world only plays it locally.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						} else {
							if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz))
									.m_60734_() == Blocks.f_50082_) {
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) == 1) {
									// The facing has to be read before the block is replaced at
									// 129, since it is later reapplied from this stored value.
									TheIdolModVariables.MapVariables.get(world).torchdirection = (new Object() {
										public Direction getDirection(BlockPos pos) {
											BlockState blockstate = world.m_8055_(pos);
											Property<?> property = blockstate.m_60734_().m_49965_().m_61081_("facing");
											if (property != null && blockstate.m_61143_(property) instanceof Direction _dir)
												return _dir;
											// Falls back to the positive end of an axis property,
											// then to NORTH if the block has neither.
											if (blockstate.m_61138_(BlockStateProperties.f_61365_))
												return Direction.m_122387_(blockstate.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
											if (blockstate.m_61138_(BlockStateProperties.f_61364_))
												return Direction.m_122387_(blockstate.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
											return Direction.NORTH;
										}
									}).getDirection(
											BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz));
									TheIdolModVariables.MapVariables.get(world).syncData(world);
									{
										BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz);
										BlockState _bs = TheIdolModBlocks.UNLIT_TORCH_WALL.get().m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (property != null && _bs.m_61143_(property) != null)
												try {
													_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
									}
									{
										Direction _dir = TheIdolModVariables.MapVariables.get(world).torchdirection;
										BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
											world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
										else {
											property = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
												world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
															z + TheIdolModVariables.MapVariables.get(world).torchz),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy, z + TheIdolModVariables.MapVariables.get(world).torchz,
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:unlitmono")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								}
							}
						}
						{
							double _setval = TheIdolModVariables.MapVariables.get(world).torchz + 1;
							TheIdolModVariables.MapVariables.get(world).torchz = _setval;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
						}
					}
					{
						double _setval = TheIdolModVariables.MapVariables.get(world).torchy + 1;
						TheIdolModVariables.MapVariables.get(world).torchy = _setval;
						TheIdolModVariables.MapVariables.get(world).syncData(world);
					}
				}
				{
					double _setval = TheIdolModVariables.MapVariables.get(world).torchx + 1;
					TheIdolModVariables.MapVariables.get(world).torchx = _setval;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// TIME_SPAWNED goes up by 1 on each tick this branch runs. Nothing happens if the
			// attribute is absent.
			if (entity instanceof LivingEntity _livEntUnit) {
				if (_livEntUnit.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
					_livEntUnit.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())
							? _livEnt.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
							: 0) + 1);
			}
			// 2400 ticks is two minutes at 20 ticks per second. Removal only happens on the
			// server.
			if ((entity instanceof LivingEntity _livEntUnit && _livEntUnit.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())
					? _livEntUnit.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
					: 0) >= 2400) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// The outer check uses a box 999 wide, but the nearest player is picked from a
			// 200-wide box. nearestplayer can therefore be null here.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
				nearestplayer = (Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null);
				// The block directly below is replaced whenever it carries the minecraft:liquids
				// tag.
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:liquids")))) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
						BlockState _bs = Blocks.f_50652_.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
				// A null nearestplayer reads -1, not 0. The no-player case is caught by the
				// isEmpty test instead.
				if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()
						|| (nearestplayer instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == 0) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// Covers the 3x3 ring at the entity's own height, offsets -1..1 on x and z,
				// including its own column.
				sx = -1;
				for (int index3 = 0; index3 < 3; index3++) {
					sz = -1;
					for (int index4 = 0; index4 < 3; index4++) {
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:isdoor")))) {
							if (world instanceof ServerLevel _level) {
								// The door drops as an item at the entity's position with a
								// 10-tick pickup delay. m_46961_ is passed false, so only this one
								// item appears.
								ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z),
										(new ItemStack(world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)).m_60734_())));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							world.m_46961_(BlockPos.m_274561_(x + sx, y, z + sz), false);
						}
						sz = sz + 1;
					}
					sx = sx + 1;
				}
				// Reapplied each tick for only 2 ticks, so the effect stops soon after the block
				// above is gone.
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 2, false, false));
				}
			}
			// Checked in order: stun, crawl, crouchwalk, empty. A block above always picks crawl,
			// even when the effect is present.
			if (!world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false)) {
				if (entity instanceof TheIdolEntityEntity) {
					((TheIdolEntityEntity) entity).setAnimation("stun");
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) {
				if (entity instanceof TheIdolEntityEntity) {
					((TheIdolEntityEntity) entity).setAnimation("crawl");
				}
			} else {
				if (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60815_()) {
					if (entity instanceof TheIdolEntityEntity) {
						((TheIdolEntityEntity) entity).setAnimation("crouchwalk");
					}
				} else {
					if (entity instanceof TheIdolEntityEntity) {
						((TheIdolEntityEntity) entity).setAnimation("empty");
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())
				? _livEnt.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
				: 0) == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 67, false, false));
			if (entity instanceof LivingEntity _livEntUnit) {
				if (_livEntUnit.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
					_livEntUnit.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
			}
			// Runs at permission level 4 with an empty name, from the entity's position.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"stopsound @a");
			if (entity instanceof TheIdolEntityEntity) {
				((TheIdolEntityEntity) entity).setAnimation("stun");
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl2mono")), SoundSource.MASTER, 3, 1, false);
				}
			}
			entity.f_19802_ = 30;
			// Timeline from now: tick 40 resets CHASE_MUSIC and sets JUMPSCARE_VALUE to 20, tick
			// 45 removes the entity, tick 50 sets JUMPSCARE_VALUE back to 0.
			TheIdolMod.queueServerWork(40, () -> {
				TheIdolMod.queueServerWork(5, () -> {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				});
				// Iterates a copy so the list can change while the delayed work runs.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator instanceof LivingEntity _livEntUnit) {
						if (_livEntUnit.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))
							_livEntUnit.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
					}
					if (entityiterator instanceof LivingEntity _livEntUnit) {
						if (_livEntUnit.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
							_livEntUnit.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(20);
					}
					TheIdolMod.queueServerWork(10, () -> {
						if (entityiterator instanceof LivingEntity _livEntUnit) {
							if (_livEntUnit.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
								_livEntUnit.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
						}
					});
				}
			});
		}
	}
}
