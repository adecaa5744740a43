/*
 * Runs the mod's per-player horror events on every player tick. Each call advances per-player
 * attribute counters, carries on whatever event stage the player is in, and may roll a new event.
 * Per-player state lives in attributes such as PLAYER_EVENT_STAGE and JUMPSCARED. World-wide state
 * (spawn stage, cooldowns, torch scan cursors, peek offsets, broadcast timer) lives in
 * TheIdolModVariables.MapVariables and is synced after each write. The spawn roll near the end
 * sets a stage or spawns an event entity, and the blocks above react to that stage and to nearby
 * event entities on later calls; every ending handled here sets the stage back to 0 so the roll
 * can fire again. Delayed steps are queued with TheIdolMod.queueServerWork, often through a
 * self-rescheduling timedLoop helper, and shared sequences go to other procedures.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolJumpscareModel1Entity;
import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.mcreator.paranormalactivity.network.FirstPersonMessage;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Registers the static handler below on Forge's event bus, so onPlayerTick is called without any
 * instance of this class being created.
 */
@Mod.EventBusSubscriber
public class PlayerTickProcedure {
	/**
	 * Forge raises this event in two phases for each player tick; all of the real work happens in
	 * execute.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so every counter below advances once per player tick
		// rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player's level and coordinates are passed as world, x, y and z. Every box, sound
			// and spawn below is centred on these values, and delayed tasks keep using them after
			// the player has moved.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Overload for callers that have no event object. It forwards a null event, which the private
	 * execute accepts and never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Attribute reads fall back to 0.0 when the entity lacks the attribute, and the matching
	 * writes are skipped. So an entity without these attributes behaves as stage 0 throughout.
	 *
	 * This runs once per player per tick on both logical sides. The shared map variables are
	 * therefore advanced once per player, which the player-count scaling further down allows for.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any attribute, map variable or block is touched.
		if (entity == null)
			return;
		// randomentity holds the event number rolled by the spawn branch. It stays 0 when
		// EntitySpawnStage is outside 1 to 4, so no event branch matches.
		double randomentity = 0;
		double BreathNumber = 0;
		// Distance is the step along the ray in the loop further down. It is set to 1 before that
		// loop and grows by 1 per step, so the points run from 1 to 100 times the direction
		// vector.
		double Distance = 0;
		boolean glassfound = false;
		// sx, sy and sz first hold block offsets for the glass search and are then reused as
		// absolute coordinates of the spawn column, so their meaning changes partway through the
		// spawn branch.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// SPAWN_PITY grows by 1 on every call and is cleared only when the spawn roll fires. Once
		// it reaches 24000 / Spawnrate it forces the random part of the spawn gate; with Spawnrate
		// 4 that is after 6000 calls.
		if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get()))
			_live.m_21051_(TheIdolModAttributes.SPAWN_PITY.get()).m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get())) ? _livEnt.m_21051_(TheIdolModAttributes.SPAWN_PITY.get()).m_22115_() : 0) + 1));
		// This method never starts JUMPSCARED; it only advances a non-zero value, one step per
		// call, through the cues below until 101 ends the sequence.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()) ? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_() : 0) != 0) {
			// The increment comes before the checks, so each threshold compares against the new
			// value. Starting from 1, the tenth call sees 11 and plays the sound, calls eleven to
			// nineteen see 12 to 20 and may spawn the model, and the hundredth call sees 101.
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))
				_live.m_21051_(TheIdolModAttributes.JUMPSCARED.get())
						.m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())) ? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_() : 0) + 1));
			// A jumpscare model is added only while the value is 12 to 20 and no
			// IdolJumpscareModel1Entity exists in a box sized 999 around the player, so a new one
			// appears only when none is already present.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()) ? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_() : 0) > 11
					&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()) ? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_() : 0) <= 20
					&& world.m_6443_(IdolJumpscareModel1Entity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					// The spawn runs only on a ServerLevel, at the player's block position with
					// the MOB_SUMMONED spawn type.
					Entity entityToSpawn = TheIdolModEntities.IDOL_JUMPSCARE_MODEL_1.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
			// The test uses equality, so the jumpscare sound is due on a single call per run of
			// the counter, the one that reaches exactly 11.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
					? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
					: 0) == 11) {
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:jumpscaresoundv2")), SoundSource.NEUTRAL, 1,
										1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:jumpscaresoundv2")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
					? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
					: 0) == 101) {
				// At 101 the counter returns to 0 before the damage is dealt, so the sequence
				// cannot repeat on the next call unless something sets it again.
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))
					_live.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22100_(0);
				// The damage source is built from a damage type looked up through the world's
				// registry access. The amount is the value m_21223_ returns for a living entity,
				// or -1 for any other entity.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
			}
		}
		// Stage 5 is set when the spawn roll places the sneak-up entity. Nothing happens while no
		// darkness entity lies in a box sized 200; the inner box sized 20 separates the
		// close-range lock from the far-range ending.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
				? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0) == 5) {
			if (!world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
				if (!world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
					// While a darkness entity is inside the 20 box, each call points the player's
					// EYES anchor at the nearest one, aimed 2.5 above its position. The nearest
					// one is found by sorting the box query by distance to the player and taking
					// the first.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3(
									(world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
											.sorted(new Object() {
												// compareDistOf builds a comparator on m_20275_ to
												// the given point, so sorted(...).findFirst() yields
												// the closest match. Each coordinate read runs the
												// whole query and sort again.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null))
											.m_20185_(),
									(world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null))
											.m_20186_()
											+ 2.5,
									(world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null))
											.m_20189_()));
					// A 3-tick effect at amplifier 4 is added again on every call while in range,
					// so it lasts as long as the darkness stays inside the 20 box and runs out
					// within 3 ticks after.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 4, false, false));
					// Contact means the nearest darkness entity is at most 2 away by m_20270_. The
					// -1 fallback applies only when the sorted query returns nothing.
					if ((world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z))
							.findFirst().orElse(null) != null ? entity.m_20270_((world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
									.stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null))) : -1) <= 2) {
						// On contact the nearest darkness entity gets m_146870_, but only when its
						// own level passes the side check.
						if (!(world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z))
								.findFirst().orElse(null)).m_9236_().m_5776_()) {
							(world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null)).m_146870_();
						}
						// Returning to stage 0 ends the chase and lets the spawn roll consider
						// this player again.
						if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
							_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
						// The stopsound command runs from the ServerLevel at permission level 4
						// and targets @a, so it silences every player, not only this one. The same
						// command closes several other sequences below.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"stopsound @a");
						// The jumpscare itself is left to JumpscareProcedureProcedure, at the
						// player's position.
						JumpscareProcedureProcedure.execute(world, x, y, z, entity);
					}
				} else {
					// Reached when a darkness entity is inside the 200 box but none is inside the
					// 20 box: the nearest one gets m_146870_ and the stage ends with no jumpscare.
					if (!(world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z))
							.findFirst().orElse(null)).m_9236_().m_5776_()) {
						(world.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z))
								.findFirst().orElse(null)).m_146870_();
					}
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					// Each entity returned by world.m_6907_() gets JUMPSCARE_VALUE 20, and a task
					// 15 ticks later sets it back to 0, giving a 15-tick pulse.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entityiterator instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
							_live.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(20);
						// The lambda captures entityiterator, so each queued reset goes to the
						// same entity it was scheduled for, even if the list has changed by then.
						TheIdolMod.queueServerWork(15, () -> {
							if (entityiterator instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
								_live.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
						});
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
				? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0) == 6) {
			// STAGE_6VALUE counts ticks spent in stage 6. It drives the jitter at 15 and the
			// ending at 70.
			// STAGE_6VALUE counts ticks only while an arms entity exists within a box of 999.
			if (!world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
				// In this method STAGE_6VALUE is cleared only by the ending at 70, so if the arms
				// entity goes away early the count pauses instead of starting over.
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get()))
					_live.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get())
							.m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get()))
									? _livEnt.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22115_()
									: 0) + 1));
			}
		}
		// Only one jitter source applies per tick, in priority order: a TheIdolEntityEntity within
		// 30, then a spider within 30, then stage 6 at 15 or more. The offsets are whole steps of
		// 0.1: times CHASE_MUSIC for the idol, up to 1.0 for stage 6 and up to 2.0 for the spider.
		if (!world.m_6443_(TheIdolEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 30, 30, 30), e -> true).isEmpty()) {
			// A TheIdolEntityEntity in a box sized 30 offsets both values read by m_146908_ and
			// m_146909_ by a random whole number from -10 to 10, times CHASE_MUSIC, times 0.1.
			// With CHASE_MUSIC 3 and a roll of 10 the offset is 3.0; with CHASE_MUSIC 0 there is
			// no movement at all.
			Entity _ent = entity;
			_ent.m_146922_((float) (entity.m_146908_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)
					* (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())
							? _livEnt.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22115_()
							: 0)
					* 0.1));
			_ent.m_146926_((float) (entity.m_146909_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)
					* (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())
							? _livEnt.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22115_()
							: 0)
					* 0.1));
			// After both values are set, they are copied into the related stored fields, including
			// the two on LivingEntity, so every copy matches the new values this tick.
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		} else if (!world
				.m_6443_(TheIdolSpiderEntity.class, AABB.m_165882_(new Vec3(x, y, z), 30, 30, 30), e -> true).isEmpty()) {
			// Spider jitter has no CHASE_MUSIC factor: a roll from -20 to 20 times 0.1 gives up to
			// 2.0 either way on every call.
			Entity ent = entity;
			ent.m_146922_((float) ((entity.m_146908_()) + Mth.m_216271_(RandomSource.m_216327_(), -20, 20) * 0.1));
			ent.m_146926_((float) ((entity.m_146909_()) + Mth.m_216271_(RandomSource.m_216327_(), -20, 20) * 0.1));
			ent.m_5618_(ent.m_146908_());
			ent.m_5616_(ent.m_146908_());
			ent.f_19859_ = ent.m_146908_();
			ent.f_19860_ = ent.m_146909_();
			if (ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get())
				? _livEnt.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22115_()
				: 0) >= 15
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
						? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
						: 0) == 6) {
			// Stage 6 jitter has a fixed scale, rolls from -10 to 10 times 0.1, so at most 1.0
			// either way, and starts once STAGE_6VALUE reaches 15.
			Entity _ent = entity;
			_ent.m_146922_((float) (entity.m_146908_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10) * 0.1));
			_ent.m_146926_((float) (entity.m_146909_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10) * 0.1));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			// The stage 6 ending sits inside this jitter branch, so an idol or spider in the 30
			// box delays it even when STAGE_6VALUE is already 70 or more.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get())
					? _livEnt.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22115_()
					: 0) >= 70) {
				// The ending needs an arms entity within the 999 box. Without one, the stage stays
				// 6 and the counter keeps its value, so the jitter goes on each call.
				if (!world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
					if (!(world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z))
							.findFirst().orElse(null)).m_9236_().m_5776_()) {
						(world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z))
								.findFirst().orElse(null)).m_146870_();
					}
					// Both STAGE_6VALUE and the stage return to 0 before the stopsound and
					// jumpscare, so the next call does not enter the ending again.
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get()))
						_live.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22100_(0);
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"stopsound @a");
					JumpscareProcedureProcedure.execute(world, x, y, z, entity);
				}
			}
		}
		// EM_FVALUE_PLAYER is rolled again on every call from a range chosen by EntitySpawnStage:
		// 1 to 3 at stage 1, 2 to 4 at stage 2, 2 to 5 at stage 3, 0 to 5 at stage 4, and a fixed
		// 1 at any other stage. So the value changes from tick to tick instead of settling.
		if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 3) {
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))
				_live.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 2, 5));
		} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 2) {
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))
				_live.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
		} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 1) {
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))
				_live.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
		} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 4) {
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))
				_live.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 0, 5));
		} else {
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))
				_live.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(1);
		}
		// Stage 13 is set by the dweller event in the ray loop. While it lasts and a dweller is
		// inside a box sized 200, each call points the EYES anchor at the nearest dweller, 2.5
		// above its position, until the queued task clears the stage 40 ticks later.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
				? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0) == 13 && !world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3(
							(world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null))
									.m_20185_(),
							(world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null))
									.m_20186_() + 2.5,
							(world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null))
									.m_20189_()));
		}
		// While the stack from m_21205_ holds SPIRIT_BOX_ITEM, SPIRIT_BOX_VALUE_PLAYER rises by 1
		// per call, and the static plays whenever the counter is found at 5 or more.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TheIdolModItems.SPIRIT_BOX_ITEM.get()) {
			// The check reads the value from before this call's increment. From 0 the counter
			// climbs to 5 over five calls; the sixth call finds 5, resets it, plays the sound, and
			// the increment below makes it 1. After that first cycle the static repeats every
			// fifth call.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get())
					? _livEnt.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22115_()
					: 0) >= 5) {
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
					_live.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(0);
				// The pitch is a random whole number from 8 to 15 times 0.1, so 0.8 to 1.5, rolled
				// again for each play.
				if ((world.m_5776_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:spiritboxstaticmono")),
									SoundSource.PLAYERS, 1, (float) (Mth.m_216271_(RandomSource.m_216327_(), 8, 15) * 0.1));
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:spiritboxstaticmono")),
									SoundSource.PLAYERS, 1, (float) (Mth.m_216271_(RandomSource.m_216327_(), 8, 15) * 0.1), false);
						}
					}
				}
			}
			// The increment follows the reset, so the counter is never left at 0 while the item is
			// held.
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
				_live.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get())
						.m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
								? _livEnt.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22115_()
								: 0) + 1));
		} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get())
				? _livEnt.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22115_()
				: 0) != 0) {
			// Putting the item away clears any partial count, so the next time it is held, the
			// first static again comes on the sixth call.
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
				_live.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(0);
		}
		// FP mirrors the local client's camera setting into an attribute: 1 for first person, 0
		// otherwise. Only that client can read it, for its own player, and it tells the server
		// when the value changes.
		if (world.m_5776_() && entity == Minecraft.m_91087_().f_91074_) {
			// _fp keeps the value from before this call, so a packet goes out only when the camera
			// setting changes, not on every tick.
			double _fp = entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.FP.get()) ? _livEnt.m_21051_(TheIdolModAttributes.FP.get()).m_22115_() : 0;
			if (Minecraft.m_91087_().f_91066_.m_92176_() == CameraType.FIRST_PERSON) {
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.FP.get()))
					_live.m_21051_(TheIdolModAttributes.FP.get()).m_22100_(1);
			} else {
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.FP.get()))
					_live.m_21051_(TheIdolModAttributes.FP.get()).m_22100_(0);
			}
			// Switching to FIRST_PERSON sends a FirstPersonMessage with 1 once, and switching away
			// sends 0 once; unchanged ticks send nothing.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.FP.get()) && _livEnt.m_21051_(TheIdolModAttributes.FP.get()).m_22115_() != _fp)
				TheIdolMod.PACKET_HANDLER.sendToServer(new FirstPersonMessage(_livEnt.m_21051_(TheIdolModAttributes.FP.get()).m_22115_()));
		}
		// When no TheIdolEntityEntity is anywhere in a box sized 999, a non-zero CHASE_MUSIC is
		// cleared and all sounds are stopped. The stop runs only on the call that finds the value
		// non-zero, not on every later call.
		if (world.m_6443_(TheIdolEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())
					? _livEnt.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22115_()
					: 0) != 0) {
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))
					_live.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"stopsound @a");
			}
		}
		// The ray loop walks 100 points along the direction vector from m_20154_, starting 1.6
		// above y. At each point it reacts to event entities nearby and to the stored handprint
		// and door positions.
		Distance = 1;
		for (int index0 = 0; index0 < 100; index0++) {
			{
				// The point for this step is (x, y + 1.6, z) plus the direction vector times
				// Distance. At Distance 3 with a vector of (0, 0, 1) it is (x, y + 1.6, z + 3).
				final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * Distance, y + 1.6 + entity.m_20154_().f_82480_ * Distance, z + entity.m_20154_().f_82481_ * Distance);
				// All entities in a cube reaching 1 past the point on each side are gathered and
				// sorted nearest first. Neighbouring steps overlap, so the same entity can be met
				// at several steps of one call.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A window event entity reacts only while its ENTITY_STAGE is 0. Setting it to
					// 1 at once stops later steps and later calls from queuing the same sequence
					// again.
					if (entityiterator instanceof TheIdolWindowEventEntity) {
						if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())
								? _livEnt.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
								: 0) == 0) {
							if (entityiterator instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
							// Ten ticks later all sounds are stopped, the growl plays at the
							// position captured when the task was queued, and the window entity
							// gets m_146870_. The stop comes first, so the growl starts after it
							// and is not cut off by it.
							TheIdolMod.queueServerWork(10, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
													.m_81324_(),
											"stopsound @a");
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl1")), SoundSource.NEUTRAL,
												1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl1")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							});
						}
					} else if (entityiterator instanceof TheIdolStalkRenderingEntityEntity) {
						// A stalk rendering entity on the ray has its ENTITY_STAGE set to 10 at
						// every step and call where it is met; nothing else changes here.
						if (entityiterator instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
							_live.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(10);
					} else if (entityiterator instanceof IdolDwellerEntityEntity) {
						// The dweller event needs four things at once: the dweller at most 20
						// away, its ENTITY_STAGE still 0, this player in survival, and this player
						// being the nearest Player to the dweller within a box sized 200. So only
						// one player can trigger a given dweller.
						if ((entityiterator != null ? entity.m_20270_(entityiterator) : -1) <= 20
								&& (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())
										? _livEnt.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
										: 0) == 0 && new Object() {
											// checkGamemode returns true only for
											// GameType.SURVIVAL. A ServerPlayer is read directly,
											// a Player on the other side is looked up by its
											// profile id, and a failed lookup or any other entity
											// gives false.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
												else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
												return false;
											}
										}.checkGamemode(entity)
								&& (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 200, 200, 200), e -> true)
										.stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))
										.findFirst().orElse(null) == entity)) {
							// The dweller goes to ENTITY_STAGE 1 and the player to stage 13 in the
							// same step, so the trigger cannot repeat and the gaze lock near the
							// top starts on the next call.
							if (entityiterator instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(13);
							// Forty ticks later the stage returns to 0, a TheIdolEntityEntity is
							// spawned at the dweller's block position as it is at that moment, the
							// player gets a 60-tick effect at amplifier 1, and the dweller gets
							// m_146870_. The spawn reads the dweller's position before it is
							// removed.
							TheIdolMod.queueServerWork(40, () -> {
								if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
									_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = TheIdolModEntities.THE_IDOL_ENTITY.get().m_262496_(_level,
											BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							});
						}
					} else if (entityiterator instanceof IdolCryingEntityEntity) {
					// The crying event needs player stage 7 and a crying entity still at stage 0.
						if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
								? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
								: 0) == 7)
							if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())
									? _livEnt.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
									: 0) == 0 && !world
											.m_6443_(IdolCryingModelEntity.class,
													AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 999, 999, 999),
													e -> true)
											.isEmpty()) {
								// The crying entity also needs an IdolCryingModelEntity within a
								// box sized 999 around it. Its ENTITY_STAGE goes to 1 at once, so
								// the 160-tick sequence is queued only once.
								if (entityiterator instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
									_live.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
								// The crying model nearest the crying entity switches to the stun2
								// animation. The instanceof test guards the cast and skips the
								// call when the sorted query returns nothing.
								if ((world
										.m_6443_(IdolCryingModelEntity.class,
												AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 999, 999, 999),
												e -> true)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null)) instanceof IdolCryingModelEntity) {
									((IdolCryingModelEntity) (world
											.m_6443_(IdolCryingModelEntity.class,
													AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 999, 999, 999),
													e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null))).setAnimation("stun2");
								}
								// After 160 ticks the rest runs only if a crying entity is still
								// within a box sized 200 around the player's position at that
								// moment; otherwise the task does nothing.
								TheIdolMod.queueServerWork(160, () -> {
									if (!world
											.m_6443_(IdolCryingEntityEntity.class,
													AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 200, 200, 200), e -> true)
											.isEmpty()) {
									// The crying sound plays at the player's current position on
									// the MASTER source with volume 2.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("the_idol:cryingjumpscarestereo")),
													SoundSource.MASTER, 2, 1);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("the_idol:cryingjumpscarestereo")),
													SoundSource.MASTER, 2, 1, false);
										}
									}
										// This timedLoop runs 15 times, 2 ticks apart, at ticks 0,
										// 2 and so on to 28. Each run flips JUMPSCARE_VALUE: 70
										// becomes 71 and anything else becomes 70. So it goes 70,
										// 71, 70 and so on, ending on 70 after the fifteenth run.
										new Object() {
											void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
												if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
														? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22115_()
														: 0) == 70) {
													if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
														_live.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(71);
												} else {
													if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
														_live.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(70);
												}
												final int tick2 = ticks;
												// Each run queues the next one after tick2 ticks and
												// stops once timedloopiterator + 1 reaches
												// timedlooptotal, so timedLoop(0, 15, 2) makes
												// exactly 15 calls.
												TheIdolMod.queueServerWork(tick2, () -> {
													if (timedlooptotal > timedloopiterator + 1)
														timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
												});
											}
										}.timedLoop(0, 15, 2);
										// At tick 31, after the last flip at 28, the player gets a
										// 40-tick effect at amplifier 1, the crying entity gets
										// m_146870_, and both JUMPSCARE_VALUE and the stage return
										// to 0.
										TheIdolMod.queueServerWork(31, () -> {
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1, false, false));
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
											if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
												_live.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
											if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
												_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
										});
									}
								});
							}
					}
				}
			}
			// Stage 1 triggers when the ray point of this step comes within 3 of the stored
			// handprint position. The stage becomes 12 at once, so later steps of the same loop no
			// longer match.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
					? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0) == 1
					&& (new Vec3(TheIdolModVariables.MapVariables.get(world).HandprintX, TheIdolModVariables.MapVariables.get(world).HandprintY, TheIdolModVariables.MapVariables.get(world).HandprintZ)
							.m_82554_(new Vec3(x + entity.m_20154_().f_82479_ * Distance, y + 1.6 + entity.m_20154_().f_82480_ * Distance, z + entity.m_20154_().f_82481_ * Distance))) <= 3) {
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(12);
				// WindowPeekY rises by 0.1 on each of 10 runs one tick apart, 1.0 in all, with a
				// sync after each step.
				new Object() {
					void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
						TheIdolModVariables.MapVariables.get(world).WindowPeekY = TheIdolModVariables.MapVariables.get(world).WindowPeekY + 0.1;
						TheIdolModVariables.MapVariables.get(world).syncData(world);
						final int tick2 = ticks;
						TheIdolMod.queueServerWork(tick2, () -> {
							if (timedlooptotal > timedloopiterator + 1)
								timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
						});
					}
				}.timedLoop(0, 10, 1);
				// The stage returns to 0 at tick 10, one tick after the last peek step.
				// WindowPeekY itself is not reset here.
				TheIdolMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
				});
			} else if (((((entity instanceof LivingEntity _entGetAttGS170 && _entGetAttGS170.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					? _entGetAttGS170.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0.0) == 8) && (new Vec3(TheIdolModVariables.MapVariables.get(world).DoorX, TheIdolModVariables.MapVariables.get(world).DoorY,
							TheIdolModVariables.MapVariables.get(world).DoorZ).m_82554_(
									new Vec3(x + entity.m_20154_().f_82479_ * Distance, y + 1.6 + entity.m_20154_().f_82480_ * Distance,
											z + entity.m_20154_().f_82481_ * Distance)) <= 3))) {
				// Stage 8 is tested the same way against the stored door position. Stage 90 is
				// handled nowhere else in this method, so it only holds off the other stage checks
				// until the queued reset.
				if ((entity instanceof LivingEntity _livEnt176 && _livEnt176.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
					_livEnt176.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(90);
				// DoorPeekY rises by 0.1 per tick for 10 ticks, the same scheme as the window
				// peek, and keeps its new value afterward.
				new Object() {
					void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
						TheIdolModVariables.MapVariables.get(world).DoorPeekY = (TheIdolModVariables.MapVariables.get(world).DoorPeekY) + 0.1;
						TheIdolModVariables.MapVariables.get(world).syncData(world);
						int tick2 = ticks;
						TheIdolMod.queueServerWork(tick2, () -> {
							if (timedlooptotal > timedloopiterator + 1) {
								timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
							}
						});
					}
				}.timedLoop(0, 10, 1);
				TheIdolMod.queueServerWork(10, () -> {
					if ((entity instanceof LivingEntity _livEnt178 && _livEnt178.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
						_livEnt178.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
				});
			}
			// Distance grows only after the handprint and door tests, so they use the same point
			// as this step's entity query.
			Distance = Distance + 1;
		}
		// The breath stages advance only while the value m_21223_ returns is not 0; a non-living
		// entity reads -1 and also passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) != 0) {
			// Stage 2 waits for the vertical part of the direction vector to reach 0.95. If it
			// does, it branches to stage 15 or stage 16; if not, the breath timer keeps running.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
					? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0) == 2) {
				if (entity.m_20154_().f_82480_ >= 0.95) {
					// The block two above the player's position must be Blocks.f_50016_ for either
					// branch. If it is not, this call does nothing and the breath counter does not
					// advance.
					if (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60734_() == Blocks.f_50016_) {
						// A roll of 1 on a range of 1 to 3, a one in three chance, gives stage 15.
						// The breath counter is cleared so stage 15 counts its 20 calls from zero.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(15);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
						} else {
							// The other two rolls move the player to stage 16 with the breath
							// counter left as it was, and the cave ambient sound plays.
							if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
									? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
									: 0) == 2) {
								if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
									_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(16);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1,
												1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						}
					}
				} else {
					// While the vertical test fails, PLAYER_BREATH_INTERVAL counts up by 1 per
					// call. At 2400 the event times out and both the stage and the counter return
					// to 0.
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
								.m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
										? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
										: 0) + 1));
					if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
							? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
							: 0) >= 2400) {
						if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
							_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
						if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
							_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
					}
					// A breath is due when the counter divided by 500 equals its own floor, which
					// means exact multiples of 500: 500, 1000, 1500 and 2000, plus the call on
					// which the timeout has just reset it to 0.
					if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
							? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
							: 0)
							/ 500) == Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
									? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
									: 0)
									/ 500))) {
						// Each due call rolls BreathNumber from 1 to 3 to choose one of three
						// breath sounds, all on MASTER at volume 2.
						BreathNumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (world.m_5776_()) {
							if ((BreathNumber == 1)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath1mono")),
												SoundSource.MASTER, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath1mono")),
												SoundSource.MASTER, 2, 1, false);
									}
								}
							} else if ((BreathNumber == 2)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath2mono")),
												SoundSource.MASTER, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath2mono")),
												SoundSource.MASTER, 2, 1, false);
									}
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath3mono")),
												SoundSource.MASTER, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath3mono")),
												SoundSource.MASTER, 2, 1, false);
									}
								}
							}
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
					? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0) == 15) {
				// Stage 15 starts with the breath counter at 0, so the stage and counter reset and
				// the jumpscare procedure runs on the twentieth call.
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
					_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
							.m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
									? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
									: 0) + 1));
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
						? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
						: 0) >= 20) {
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
					JumpscareProcedureProcedure.execute(world, x, y, z, entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
					? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0) == 16) {
				// With a carried-over counter of 700, the first stage 16 call raises it to 701 and
				// the ending runs at once. Only a counter below 9 on entry leaves any wait; from 0
				// it takes 10 calls.
				if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
					_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
							.m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
									? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
									: 0) + 1));
				// Stage 16 is the milder branch: it ends with only a 30-tick effect once the breath
				// counter, carried over from stage 2, reaches 10.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
						? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
						: 0) >= 10) {
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
						_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 1, false, false));
				}
			}
		}
		// Stage 1 also ends when the player is at least as close to the handprint as to the centre
		// of the stored glass block, which is its corner plus 0.5 on each axis. The glass
		// coordinates are then set to 0 and the stage is cleared.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
				? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0) == 1
				&& new Vec3(x, y, z).m_82554_(new Vec3(TheIdolModVariables.MapVariables.get(world).HandprintX, TheIdolModVariables.MapVariables.get(world).HandprintY, TheIdolModVariables.MapVariables.get(world).HandprintZ))
						<= new Vec3(x, y, z).m_82554_(new Vec3(TheIdolModVariables.MapVariables.get(world).GlassX + 0.5, TheIdolModVariables.MapVariables.get(world).GlassY + 0.5, TheIdolModVariables.MapVariables.get(world).GlassZ + 0.5))) {
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
				_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
			TheIdolModVariables.MapVariables.get(world).GlassX = 0;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			TheIdolModVariables.MapVariables.get(world).GlassY = 0;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			TheIdolModVariables.MapVariables.get(world).GlassZ = 0;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
		}
		// FLASH_TRANSPARENCY drops by 1 per call while above 0, so 20 takes 20 calls to reach 0. A
		// fractional value stops at the first step at or below 0; for example, 2.5 ends at -0.5.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get())
				? _livEnt.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22115_()
				: 0) > 0)) {
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))
				_live.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get())
						.m_22100_((((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))
								? _livEnt.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22115_()
								: 0) - 1));
		}
		// The roll fires only when EntitySpawnStage is non-zero, the player is at stage 0 with
		// JUMPSCARED 0, none of the listed event entities is in a box sized 999, and either a
		// random number from 1 to 24000 / Spawnrate comes up 1 or SPAWN_PITY has reached that
		// bound. With Spawnrate 2 that is a 1 in 12000 chance per call, forced after 12000 calls.
		if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage != 0 && (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
				? _livEnt.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0) == 0
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
						? _livEnt.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
						: 0) == 0 && world
								.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world
								.m_6443_(TheIdolEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world
								.m_6443_(TheIdolWindowBreakEventEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world
								.m_6443_(TheIdolStalkRenderingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world
								.m_6443_(IdolSneakUpEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world.m_6443_(IdolCryingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world
								.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world
								.m_6443_(TheIdolStalkRenderingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
						&& world
								.m_6443_(TheIdolWindowEventEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty())
				&& (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (24000 / TheIdolModVariables.MapVariables.get(world).Spawnrate)) == 1 || (entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get())
								? _livEnt.m_21051_(TheIdolModAttributes.SPAWN_PITY.get()).m_22115_()
								: 0) >= (24000 / TheIdolModVariables.MapVariables.get(world).Spawnrate))) {
			// Clearing the pity first means the next forced roll is again a full 24000 / Spawnrate
			// calls away, whatever happens below.
			if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get()))
				_live.m_21051_(TheIdolModAttributes.SPAWN_PITY.get()).m_22100_(0);
			// look for glass around the player
			sx = -20;
			for (int index1 = 0; index1 < 40; index1++) {
				sy = -5;
				for (int index2 = 0; index2 < 10; index2++) {
					sz = -20;
					for (int index3 = 0; index3 < 40; index3++) {
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:glasstype")))) {
							glassfound = true;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
					if (glassfound) {
						break;
					}
				}
				sx = sx + 1;
				if (glassfound) {
					break;
				}
			}
			// Each horizontal axis of the spawn column comes from one of two ranges with equal
			// odds: x + (-10 to 50) or x + (-50 to -10), and the same for z. Rolls of 20 on x and
			// -30 on z give the column (x + 20, z - 30); a roll of 0 puts it at the player's own
			// x.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
				sx = x + Mth.m_216271_(RandomSource.m_216327_(), -10, 50);
			} else {
				sx = x + Mth.m_216271_(RandomSource.m_216327_(), -50, -10);
			}
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
				sz = z + Mth.m_216271_(RandomSource.m_216327_(), -10, 50);
			} else {
				sz = z + Mth.m_216271_(RandomSource.m_216327_(), -50, -10);
			}
			// The walk starts at the player's height and moves sy one step per iteration, for at
			// most 300 steps, until it finds a position that is Blocks.f_50016_ with a block other
			// than Blocks.f_50016_ beneath it.
			sy = y;
			for (int index4 = 0; index4 < 300; index4++) {
				// Once such a position is found, the torch flicker and the event choice run once
				// and the final break leaves the walk. Spawns use (sx, sy, sz) as it stands at
				// that point.
				if (world.m_8055_(BlockPos.m_274561_(sx, sy, sz)).m_60734_() == Blocks.f_50016_ && !(world.m_8055_(BlockPos.m_274561_(sx, sy - 1, sz)).m_60734_() == Blocks.f_50016_)) {
					// flicker torches around the player
					new Object() {
						// The flicker pass repeats 10 times, 3 ticks apart, at ticks 0 to 27. Each
						// pass scans a 20 by 20 by 20 cube at offsets -10 to 9 around the position
						// captured when the roll fired.
						void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
							// The scan cursors live in the shared map variables rather than in
							// locals, so each step is synced and the cursors end every pass at 10.
							TheIdolModVariables.MapVariables.get(world).torchx = -10;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							for (int index5 = 0; index5 < 20; index5++) {
								TheIdolModVariables.MapVariables.get(world).torchy = -10;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								for (int index6 = 0; index6 < 20; index6++) {
									TheIdolModVariables.MapVariables.get(world).torchz = -10;
									TheIdolModVariables.MapVariables.get(world).syncData(world);
									for (int index7 = 0; index7 < 20; index7++) {
										if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz)).m_60734_() == Blocks.f_50081_) {
											// Blocks.f_50081_ pairs with UNLIT_TORCH and
											// Blocks.f_50082_ with UNLIT_TORCH_WALL. Each match
											// swaps with a 1 in 5 chance per pass, so one block
											// can flip back and forth several times over the ten
											// passes.
											if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
												BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
														z + TheIdolModVariables.MapVariables.get(world).torchz);
												BlockState _bs = TheIdolModBlocks.UNLIT_TORCH.get().m_49966_();
												BlockState _bso = world.m_8055_(_bp);
												// Each property of the old state whose name also
												// exists on the new block is copied across. A value
												// the new property rejects throws, the exception is
												// ignored, and that property keeps the default from
												// m_49966_().
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
													Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
													if (_property != null && _bs.m_61143_(_property) != null)
														try {
															_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
														} catch (Exception e) {
														}
												}
												world.m_7731_(_bp, _bs, 3);
											}
										} else {
											if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
													z + TheIdolModVariables.MapVariables.get(world).torchz)).m_60734_() == TheIdolModBlocks.UNLIT_TORCH.get()) {
												if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
													BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
															z + TheIdolModVariables.MapVariables.get(world).torchz);
													BlockState _bs = Blocks.f_50081_.m_49966_();
													BlockState _bso = world.m_8055_(_bp);
													for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
														Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
														if (_property != null && _bs.m_61143_(_property) != null)
															try {
																_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
															} catch (Exception e) {
															}
													}
													world.m_7731_(_bp, _bs, 3);
												}
											} else {
												if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
														z + TheIdolModVariables.MapVariables.get(world).torchz)).m_60734_() == Blocks.f_50082_) {
													if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
														// For wall torches the direction is read before the
														// swap and stored in torchdirection, then applied to
														// the new state afterward.
														TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
															// getDirection prefers a facing property whose value
															// is a Direction. Failing that, it uses either of
															// two axis properties as the positive direction
															// along that axis, and it returns Direction.NORTH
															// when none is present.
															public Direction getDirection(BlockPos pos) {
																BlockState _bs = world.m_8055_(pos);
																Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
																if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
																	return _dir;
																else if (_bs.m_61138_(BlockStateProperties.f_61365_))
																	return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
																else if (_bs.m_61138_(BlockStateProperties.f_61364_))
																	return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
																return Direction.NORTH;
															}
														}.getDirection(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
																z + TheIdolModVariables.MapVariables.get(world).torchz));
														TheIdolModVariables.MapVariables.get(world).syncData(world);
														BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
																z + TheIdolModVariables.MapVariables.get(world).torchz);
														BlockState _bs = TheIdolModBlocks.UNLIT_TORCH_WALL.get().m_49966_();
														BlockState _bso = world.m_8055_(_bp);
														for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
															Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
															if (_property != null && _bs.m_61143_(_property) != null)
																try {
																	_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
																} catch (Exception e) {
																}
														}
														world.m_7731_(_bp, _bs, 3);
														// The stored direction goes back in a second write
														// with flag 3, through facing if that property
														// accepts it, or else through axis. If neither fits,
														// the copied state stays as it is.
														Direction _dir = TheIdolModVariables.MapVariables.get(world).torchdirection;
														BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
																z + TheIdolModVariables.MapVariables.get(world).torchz);
														BlockState _bs2 = world.m_8055_(_pos);
														Property<?> _prop = _bs2.m_60734_().m_49965_().m_61081_("facing");
														if (_prop instanceof DirectionProperty property && property.m_6908_().contains(_dir))
															world.m_7731_(_pos, _bs2.m_61124_(property, _dir), 3);
														else {
															_prop = _bs2.m_60734_().m_49965_().m_61081_("axis");
															if (_prop instanceof EnumProperty property && property.m_6908_().contains(_dir.m_122434_()))
																world.m_7731_(_pos, (BlockState) _bs2.m_61124_(property, _dir.m_122434_()), 3);
														}
													}
												} else {
													if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
															z + TheIdolModVariables.MapVariables.get(world).torchz)).m_60734_() == TheIdolModBlocks.UNLIT_TORCH_WALL.get()) {
														if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
															TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
																public Direction getDirection(BlockPos pos) {
																	BlockState _bs = world.m_8055_(pos);
																	Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
																	if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
																		return _dir;
																	else if (_bs.m_61138_(BlockStateProperties.f_61365_))
																		return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
																	else if (_bs.m_61138_(BlockStateProperties.f_61364_))
																		return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
																	return Direction.NORTH;
																}
															}.getDirection(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
																	z + TheIdolModVariables.MapVariables.get(world).torchz));
															TheIdolModVariables.MapVariables.get(world).syncData(world);
															BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
																	z + TheIdolModVariables.MapVariables.get(world).torchz);
															BlockState _bs = Blocks.f_50082_.m_49966_();
															BlockState _bso = world.m_8055_(_bp);
															for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
																Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
																if (_property != null && _bs.m_61143_(_property) != null)
																	try {
																		_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
																	} catch (Exception e) {
																	}
															}
															world.m_7731_(_bp, _bs, 3);
															Direction _dir = TheIdolModVariables.MapVariables.get(world).torchdirection;
															BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
																	z + TheIdolModVariables.MapVariables.get(world).torchz);
															BlockState _bs2 = world.m_8055_(_pos);
															Property<?> _prop = _bs2.m_60734_().m_49965_().m_61081_("facing");
															if (_prop instanceof DirectionProperty property && property.m_6908_().contains(_dir))
																world.m_7731_(_pos, _bs2.m_61124_(property, _dir), 3);
															else {
																_prop = _bs2.m_60734_().m_49965_().m_61081_("axis");
																if (_prop instanceof EnumProperty property && property.m_6908_().contains(_dir.m_122434_()))
																	world.m_7731_(_pos, (BlockState) _bs2.m_61124_(property, _dir.m_122434_()), 3);
															}
														}
													}
												}
											}
										}
										TheIdolModVariables.MapVariables.get(world).torchz = TheIdolModVariables.MapVariables.get(world).torchz + 1;
										TheIdolModVariables.MapVariables.get(world).syncData(world);
									}
									TheIdolModVariables.MapVariables.get(world).torchy = TheIdolModVariables.MapVariables.get(world).torchy + 1;
									TheIdolModVariables.MapVariables.get(world).syncData(world);
								}
								TheIdolModVariables.MapVariables.get(world).torchx = TheIdolModVariables.MapVariables.get(world).torchx + 1;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
							}
							// The next pass is queued only after the scan, so each pass covers the
							// whole cube within one tick.
							final int tick2 = ticks;
							TheIdolMod.queueServerWork(tick2, () -> {
								if (timedlooptotal > timedloopiterator + 1)
									timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
							});
						}
					}.timedLoop(0, 10, 3);
					// relight every torch afterwards
					TheIdolMod.queueServerWork(31, () -> {
						// The relight task runs at tick 31, after the last flicker pass at 27. It
						// turns every UNLIT_TORCH and UNLIT_TORCH_WALL in the same cube back into
						// Blocks.f_50081_ or Blocks.f_50082_ with no random chance.
						TheIdolModVariables.MapVariables.get(world).torchx = -10;
						TheIdolModVariables.MapVariables.get(world).syncData(world);
						for (int index8 = 0; index8 < 20; index8++) {
							TheIdolModVariables.MapVariables.get(world).torchy = -10;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							for (int index9 = 0; index9 < 20; index9++) {
								TheIdolModVariables.MapVariables.get(world).torchz = -10;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								for (int index10 = 0; index10 < 20; index10++) {
									// Only the two unlit kinds are changed here; blocks that the
									// flicker left in their first form are passed over.
									if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
											z + TheIdolModVariables.MapVariables.get(world).torchz)).m_60734_() == TheIdolModBlocks.UNLIT_TORCH.get()) {
										BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz);
										BlockState _bs = Blocks.f_50081_.m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
									} else if (world.m_8055_(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
											z + TheIdolModVariables.MapVariables.get(world).torchz)).m_60734_() == TheIdolModBlocks.UNLIT_TORCH_WALL.get()) {
										// Wall torches keep their direction through the same read,
										// swap and reapply steps as in the flicker pass.
										TheIdolModVariables.MapVariables.get(world).torchdirection = new Object() {
											public Direction getDirection(BlockPos pos) {
												BlockState _bs = world.m_8055_(pos);
												Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (_prop != null && _bs.m_61143_(_prop) instanceof Direction _dir)
													return _dir;
												else if (_bs.m_61138_(BlockStateProperties.f_61365_))
													return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
												else if (_bs.m_61138_(BlockStateProperties.f_61364_))
													return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
												return Direction.NORTH;
											}
										}.getDirection(BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz));
										TheIdolModVariables.MapVariables.get(world).syncData(world);
										BlockPos _bp = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz);
										BlockState _bs = Blocks.f_50082_.m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
										Direction _dir = TheIdolModVariables.MapVariables.get(world).torchdirection;
										BlockPos _pos = BlockPos.m_274561_(x + TheIdolModVariables.MapVariables.get(world).torchx, y + TheIdolModVariables.MapVariables.get(world).torchy,
												z + TheIdolModVariables.MapVariables.get(world).torchz);
										BlockState _bs2 = world.m_8055_(_pos);
										Property<?> _prop = _bs2.m_60734_().m_49965_().m_61081_("facing");
										if (_prop instanceof DirectionProperty property && property.m_6908_().contains(_dir))
											world.m_7731_(_pos, _bs2.m_61124_(property, _dir), 3);
										else {
											_prop = _bs2.m_60734_().m_49965_().m_61081_("axis");
											if (_prop instanceof EnumProperty property && property.m_6908_().contains(_dir.m_122434_()))
												world.m_7731_(_pos, (BlockState) _bs2.m_61124_(property, _dir.m_122434_()), 3);
										}
									}
									TheIdolModVariables.MapVariables.get(world).torchz = TheIdolModVariables.MapVariables.get(world).torchz + 1;
									TheIdolModVariables.MapVariables.get(world).syncData(world);
								}
								TheIdolModVariables.MapVariables.get(world).torchy = TheIdolModVariables.MapVariables.get(world).torchy + 1;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
							}
							TheIdolModVariables.MapVariables.get(world).torchx = TheIdolModVariables.MapVariables.get(world).torchx + 1;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
						}
					});
					// The event comes from one of two tables: the window table when glass was
					// found and ToggleWindowevents is on, and the other table otherwise. In the
					// window table, stage 1 rolls 1 to 4, stage 2 rolls 2 to 5, stage 3 rolls 2 to
					// 8 and stage 4 rolls 4 to 9.
					if (glassfound && TheIdolModVariables.MapVariables.get(world).ToggleWindowevents) {
						if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 1) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 2) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
						} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 3) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 2, 8);
						} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 4) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 4, 9);
						}
						// Window table: 1 SpawnPeekingWindowEntityProcedure, 2 stalk entity with
						// stage 4, 3 glass entity, 4 crying entity with stage 7, 5 breath stage 2,
						// 6 glass breaking, 7 sneak-up entity with stage 5, 8
						// Stage6ProcedureProcedure, 9 dweller. Each break leaves the 300-step
						// walk.
						if (randomentity == 1) {
							// The peeking window procedure receives the player and the player's
							// position, not the landing point, and this branch sets no stage
							// itself.
							SpawnPeekingWindowEntityProcedure.execute(world, x, y, z, entity);
							break;
						} else if (randomentity == 2) {
							if (world instanceof ServerLevel _level) {
								// Entities spawn at the landing point only on a ServerLevel, while
								// the player's stage is set on every side. So a side without a
								// ServerLevel can change stage with no entity spawned there.
								Entity entityToSpawn = TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// The new entity's facing is a random float from the world's
									// random source times 360.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(4);
							break;
						} else if (randomentity == 3) {
							// SpawnGlassEntityProcedure and SpawnGlassBreakingEntityProcedure take
							// only the position, not the player, and these branches set no stage.
							SpawnGlassEntityProcedure.execute(world, x, y, z);
							break;
						} else if (randomentity == 4) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.IDOL_CRYING_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(7);
							break;
						} else if (randomentity == 5) {
							// Stage 2 starts with PLAYER_BREATH_INTERVAL, JUMPSCARED and
							// JUMPSCARE_VALUE all at 0, so the breath timer counts from zero and
							// no earlier jumpscare counter is left running.
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(2);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))
								_live.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22100_(0);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
								_live.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
							break;
						} else if (randomentity == 6) {
							SpawnGlassBreakingEntityProcedure.execute(world, x, y, z);
							break;
						} else if (randomentity == 7) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.IDOL_SNEAK_UP_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(5);
							break;
						} else if (randomentity == 8) {
							// Stage6ProcedureProcedure takes over; this branch sets no stage
							// itself.
							Stage6ProcedureProcedure.execute(world, x, y, z, entity);
							break;
						} else if (randomentity == 9) {
							// The dweller spawn sets no player stage. The player stays at 0 until
							// the ray loop meets the dweller, while the dweller in the 999 box
							// already blocks further rolls.
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.IDOL_DWELLER_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							break;
						}
					} else {
						// Without glass, or with window events off, stages 1 to 4 roll 1 to 3, 1
						// to 4, 2 to 5 and 2 to 6. The table is 1 stalk, 2 crying, 3 breath, 4
						// sneak-up, 5 Stage6ProcedureProcedure, 6 dweller.
						if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 1) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 2) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 3) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
						} else if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 4) {
							randomentity = Mth.m_216271_(RandomSource.m_216327_(), 2, 6);
						}
						if (randomentity == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(4);
							break;
						} else if (randomentity == 2) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.IDOL_CRYING_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(7);
							break;
						} else if (randomentity == 3) {
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(2);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))
								_live.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22100_(0);
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
								_live.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
							break;
						} else if (randomentity == 4) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.IDOL_SNEAK_UP_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entity instanceof LivingEntity _live && _live.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_live.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(5);
							break;
						} else if (randomentity == 5) {
							Stage6ProcedureProcedure.execute(world, x, y, z, entity);
							break;
						} else if (randomentity == 6) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.IDOL_DWELLER_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(sx, sy, sz), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							break;
						}
					}
					// This break also covers a roll that matched no branch, so the walk ends at
					// the first landing point even when nothing spawns.
					break;
				}
				// If both the current block and the one below are Blocks.f_50016_, the walk moves
				// down; if the current block is anything else, it moves up. Starting inside
				// another block with Blocks.f_50016_ above it, the walk climbs once and lands on
				// the next step. After 300 steps with no landing point, no event starts, but the
				// pity has already been cleared.
				if (world.m_8055_(BlockPos.m_274561_(sx, sy, sz)).m_60734_() == Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(sx, sy - 1, sz)).m_60734_() == Blocks.f_50016_) {
					sy = sy - 1;
				} else {
					if (!(world.m_8055_(BlockPos.m_274561_(sx, sy, sz)).m_60734_() == Blocks.f_50016_)) {
						sy = sy + 1;
					}
				}
			}
		}
		// Every player's tick adds one to SwitchStageCooldown. With 3 players the stage 0 wait is
		// therefore 36000 calls, which is about 12000 ticks.
		TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown = TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown + 1;
		TheIdolModVariables.MapVariables.get(world).syncData(world);
		if (TheIdolModVariables.MapVariables.get(world).EntitySpawnStage == 0) {
			// The player count comes from Minecraft.m_91087_() on one side and from
			// ServerLifecycleHooks.getCurrentServer() on the other, so each side scales by its own
			// count.
			if (TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown >= 12000 * (world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_())) {
				// The broadcast happens only when enableBroadcast is on; the stage switch below
				// happens either way.
				if ((TheIdolModVariables.MapVariables.get(world).enableBroadcast)) {
					// TIMES_FLASHED is cleared only for the player whose call crossed the
					// threshold.
					if ((entity instanceof LivingEntity _livEnt224 && _livEnt224.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get())))
						_livEnt224.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22100_(0);
					// Each entity from world.m_6907_() gets the alarm sound at its own position,
					// played only where the world fails the side check, and has its field f_19802_
					// set to 1200.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (!(world.m_5776_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("the_idol:broadcastalarmsfxstereo")),
											SoundSource.MASTER, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("the_idol:broadcastalarmsfxstereo")),
											SoundSource.MASTER, 1, 1, false);
								}
							}
						}
					entityiterator.f_19802_ = 1200;
					}
					// The fadeout is reset first, and BroadcastValue starts at 1. The block below
					// advances it from this call on.
					TheIdolModVariables.MapVariables.get(world).fadeout = 0;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
					TheIdolModVariables.MapVariables.get(world).BroadcastValue = 1;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
				}
				// The cooldown restarts from 0 and a new EntitySpawnStage from 1 to 4 is rolled.
				// This method only ever assigns 1 to 4 to that stage.
				TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
				TheIdolModVariables.MapVariables.get(world).EntitySpawnStage = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// Once a stage is active it is rolled again after 24000 calls per player, twice the
			// first wait, and the roll may pick the same stage.
			if (TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown >= 24000 * (world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_())) {
				TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
				TheIdolModVariables.MapVariables.get(world).EntitySpawnStage = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// BroadcastValue 0 means no broadcast is running. Any other value advances by one per call
		// and drives three cues: the voice, the fadeout and the end.
		if (TheIdolModVariables.MapVariables.get(world).BroadcastValue != 0) {
			TheIdolModVariables.MapVariables.get(world).BroadcastValue = TheIdolModVariables.MapVariables.get(world).BroadcastValue + 1;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			// BroadcastValue also advances once per player per tick, so every cue is scaled by the
			// player count. This one uses equality, so the voice plays on exactly one call: with 2
			// players, when the value hits 620. It only plays on the server side.
			if (((TheIdolModVariables.MapVariables.get(world).BroadcastValue) == 310 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_())) && !(world.m_5776_())) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:broadcastvoice2")),
								SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:broadcastvoice2")),
								SoundSource.MASTER, 1, 1, false);
					}
				}
			}
			// From 975 times the player count on, fadeout grows by 5 per call. With one player it
			// rises on the calls that see 975 to 1050, 76 calls, and reaches 380; with two players
			// it sees 1950 to 2100 and reaches 755.
			if (((TheIdolModVariables.MapVariables.get(world).BroadcastValue) >= 975 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_()))) {
				TheIdolModVariables.MapVariables.get(world).fadeout = (TheIdolModVariables.MapVariables.get(world).fadeout) + 5;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
			if (((TheIdolModVariables.MapVariables.get(world).BroadcastValue) >= 1050 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_()))) {
				// At 1050 times the player count the broadcast ends with BroadcastValue 0. In this
				// method fadeout is reset only when a broadcast starts, so it keeps its last value
				// until then.
				TheIdolModVariables.MapVariables.get(world).BroadcastValue = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
