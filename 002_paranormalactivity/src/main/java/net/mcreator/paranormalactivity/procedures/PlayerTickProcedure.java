package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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
 * This is a per-player tick driver on the Forge event bus. Player attributes hold each player's
 * event state, and MapVariables hold world-wide state that every player's tick advances.
 */
@Mod.EventBusSubscriber
public class PlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Work is done only in the END phase, so each player is processed once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * This public entry has no event. It runs the same logic for callers outside the tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Attribute reads fall back to 0.0 when the entity lacks the attribute, and the matching
	 * writes are skipped. So an entity without these attributes behaves as stage 0 throughout.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Direction direction = Direction.NORTH;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double Distance = 0;
		double BreathNumber = 0;
		double RandomEntity = 0;
		boolean found = false;
		boolean spawned = false;
		// SPAWN_PITY grows by 1 every tick. This method never caps or resets it.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get())))
			((LivingEntity) entity).m_21051_(TheIdolModAttributes.SPAWN_PITY.get())
					.m_22100_((entity instanceof LivingEntity _entGetAttGS0 && _entGetAttGS0.m_21204_().m_22171_(TheIdolModAttributes.SPAWN_PITY.get())
							? _entGetAttGS0.m_21051_(TheIdolModAttributes.SPAWN_PITY.get()).m_22115_()
							: 0.0) + 1);
		// Stage 5 only acts while some IdolDarknessEntityEntity is inside the 200 box.
		if (((entity instanceof LivingEntity _entGetAttGS1 && _entGetAttGS1.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
				? _entGetAttGS1.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0.0) == 5) {
			if (!world
					.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true)
					.isEmpty()) {
				// Inside the 20 box the player is turned toward the nearest darkness entity, aimed
				// 2.5 above its base, and given a 3-tick effect each tick.
				if (!world
						.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
						.isEmpty()) {
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), (entity.m_20184_().m_7098_()), (entity.m_20184_().m_7094_())));
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3(
									(world
											.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
											.stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null)).m_20185_(),
									(world
											.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
											.stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null)).m_20186_() + 2.5,
									(world
											.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
											.stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null)).m_20189_()));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 4, false, false));
					// The 20-box list is known non-empty here, so the nearest lookup finds an
					// entity. At a distance of 2 or less the entity is discarded, the stage
					// resets, all sounds stop and the shared jumpscare runs.
					if (((world
							.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
							.stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z))
							.findFirst().orElse(null) != null) ? entity.m_20270_(world
							.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
							.stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z))
							.findFirst().orElse(null)) : -1) <= 2) {
						{
							Entity _ent = world
									.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
									.stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null);
							if (!_ent.m_9236_().m_5776_())
								_ent.m_146870_();
						}
						if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
							_livEnt20.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
						// The command runs at permission level 4 from the server and stops sounds
						// for every player, not just this one.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"stopsound @a");
						JumpscareProcedure2Procedure.execute(world, x, y, z, entity);
					}
				} else {
					{
						// A darkness entity in the 200 box but outside the 20 box ends stage 5.
						// The nearest one is discarded and the stage returns to 0.
						Entity _ent = world
								.m_6443_(IdolDarknessEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true)
								.stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z))
								.findFirst().orElse(null);
						if (!_ent.m_9236_().m_5776_())
							_ent.m_146870_();
					}
					if ((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
						_livEnt25.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if ((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())))
							_livEnt26.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(20);
						TheIdolMod.queueServerWork(15, () -> {
							if ((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())))
								_livEnt27.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
						});
					}
				}
			}
		} else if (((entity instanceof LivingEntity _entGetAttGS30 && _entGetAttGS30.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
				? _entGetAttGS30.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0.0) == 6) {
			// STAGE_6VALUE counts ticks spent in stage 6. It drives the jitter at 15 and the
			// ending at 70.
			if ((entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get())))
				((LivingEntity) entity).m_21051_(TheIdolModAttributes.STAGE_6VALUE.get())
						.m_22100_(((entity instanceof LivingEntity _entGetAttGS31 && _entGetAttGS31.m_21204_()
								.m_22171_(TheIdolModAttributes.STAGE_6VALUE.get()))
										? _entGetAttGS31.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22115_()
										: 0.0) + 1);
			// The arms live at y -66 under the player. One is spawned when none is inside the 4
			// box there.
			if (world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, -66, z), 4, 4, 4), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = TheIdolModEntities.IDOL_ARMS.get().m_262496_(_level, BlockPos.m_274561_(x, -66, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else {
				// An existing arms entity is moved to the player's x and z at y -66 and has its
				// motion zeroed every tick, so it follows the player.
				Entity ent = (Entity) world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, -66, z), 4, 4, 4), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, -66, z))
						.findFirst().orElse(null);
				ent.m_6021_(x, -66, z);
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, -66, z, ent.m_146908_(), ent.m_146909_());
				(world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, -66, z), 4, 4, 4), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, -66, z))
						.findFirst().orElse(null))
								.m_20256_(new Vec3(0, 0, 0));
			}
		}
		// Only one jitter source applies per tick, in priority order: a TheIdolEntityEntity within
		// 30, then a spider within 30, then stage 6 at 15 or more. The offsets are whole steps of
		// 0.1, up to 1.0 for the idol and stage 6 and up to 2.0 for the spider.
		if (!world
				.m_6443_(TheIdolEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 30, 30, 30), e -> true).isEmpty()) {
			Entity ent = entity;
			ent.m_146922_((float) ((entity.m_146908_()) + Mth.m_216271_(RandomSource.m_216327_(), -10, 10) * 0.1));
			ent.m_146926_((float) ((entity.m_146909_()) + Mth.m_216271_(RandomSource.m_216327_(), -10, 10) * 0.1));
			ent.m_5618_(ent.m_146908_());
			ent.m_5616_(ent.m_146908_());
			// The jittered angles are copied into these fields as well so they match the new
			// values set just above.
			ent.f_19859_ = ent.m_146908_();
			ent.f_19860_ = ent.m_146909_();
			if (ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		} else if (!world
				.m_6443_(TheIdolSpiderEntity.class, AABB.m_165882_(new Vec3(x, y, z), 30, 30, 30), e -> true).isEmpty()) {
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
		} else if ((((entity instanceof LivingEntity _entGetAttGS50 && _entGetAttGS50.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get()))
				? _entGetAttGS50.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22115_()
				: 0.0) >= 15) && (((entity instanceof LivingEntity _entGetAttGS51 && _entGetAttGS51.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						? _entGetAttGS51.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
						: 0.0) == 6)) {
			Entity ent = entity;
			ent.m_146922_((float) ((entity.m_146908_()) + Mth.m_216271_(RandomSource.m_216327_(), -10, 10) * 0.1));
			ent.m_146926_((float) ((entity.m_146909_()) + Mth.m_216271_(RandomSource.m_216327_(), -10, 10) * 0.1));
			ent.m_5618_(ent.m_146908_());
			ent.m_5616_(ent.m_146908_());
			ent.f_19859_ = ent.m_146908_();
			ent.f_19860_ = ent.m_146909_();
			if (ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			// Stage 6 ends at 70 ticks only if an arms entity is still present. The arms are
			// discarded, both counters reset, sounds stop and the jumpscare plays.
			if ((((entity instanceof LivingEntity _entGetAttGS57 && _entGetAttGS57.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get()))
					? _entGetAttGS57.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22115_()
					: 0.0) >= 70) && !world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, -66, z), 4, 4, 4), e -> true).isEmpty()) {
				{
					Entity _ent = world.m_6443_(IdolArmsEntity.class, AABB.m_165882_(new Vec3(x, -66, z), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, -66, z))
							.findFirst().orElse(null);
					if (!_ent.m_9236_().m_5776_())
						_ent.m_146870_();
				}
				if ((entity instanceof LivingEntity _livEnt61 && _livEnt61.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get())))
					((LivingEntity) entity).m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22100_(0);
				if ((entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
					_livEnt62.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
									"stopsound @a");
				JumpscareProcedure2Procedure.execute(world, x, y, z, entity);
			}
		}
		// EM_FVALUE_PLAYER is rerolled every tick from the bounds shown for spawn stages 1 to 4.
		// Any other stage, including 0, pins it to 1.
		if ((TheIdolModVariables.MapVariables.get(world).EntitySpawnStage) == 3) {
			if ((entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())))
				_livEnt66.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 2, 5));
		} else if ((TheIdolModVariables.MapVariables.get(world).EntitySpawnStage) == 2) {
			if ((entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())))
				_livEnt68.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
		} else if ((TheIdolModVariables.MapVariables.get(world).EntitySpawnStage) == 1) {
			if ((entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())))
				_livEnt70.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
		} else if ((TheIdolModVariables.MapVariables.get(world).EntitySpawnStage) == 4) {
			if ((entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())))
				_livEnt72.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 0, 5));
		} else if ((entity instanceof LivingEntity _livEnt73 && _livEnt73.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())))
			((LivingEntity) entity).m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(1);
		// In stage 13 the player is turned every tick toward the nearest dweller within 200, aimed
		// 2.5 above its base.
		if (((((entity instanceof LivingEntity _entGetAttGS75 && _entGetAttGS75.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
				? _entGetAttGS75.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0.0) == 13) && !world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty())) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3(
							(world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null)).m_20185_(),
							(world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null)).m_20186_() + 2.5,
							(world.m_6443_(IdolDwellerEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z))
									.findFirst().orElse(null)).m_20189_()));
		}
		// While the spirit box is held, the counter runs 1 to 5. The tick that reads 5 resets it
		// before the increment, so static plays every 5 ticks, and only where m_5776_ is true.
		if (((entity instanceof LivingEntity _livEnt85 ? _livEnt85.m_21205_() : ItemStack.f_41583_).m_41720_() == TheIdolModItems.SPIRIT_BOX_ITEM.get())) {
			if ((((entity instanceof LivingEntity _entGetAttGS87 && _entGetAttGS87.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
					? _entGetAttGS87.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22115_()
					: 0.0) >= 5)) {
				if ((entity instanceof LivingEntity _livEnt88 && _livEnt88.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get())))
					_livEnt88.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(0);
				if ((world.m_5776_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:spiritboxstaticmono")),
									SoundSource.PLAYERS, 1, (float) (Mth.m_216271_(RandomSource.m_216327_(), 8, 15) * 0.1));
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:spiritboxstaticmono")),
									SoundSource.PLAYERS, 1, (float) (Mth.m_216271_(RandomSource.m_216327_(), 8, 15) * 0.1), false);
						}
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt91 && _livEnt91.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get())))
				((LivingEntity) entity).m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get())
						.m_22100_(((entity instanceof LivingEntity _entGetAttGS90 && _entGetAttGS90.m_21204_()
								.m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
										? _entGetAttGS90.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22115_()
										: 0.0) + 1);
		} else if ((((entity instanceof LivingEntity _entGetAttGS92 && _entGetAttGS92.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))
				? _entGetAttGS92.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22115_()
				: 0.0) != 0)) {
			if ((entity instanceof LivingEntity _livEnt93 && _livEnt93.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get())))
				((LivingEntity) entity).m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(0);
		}
		// FP mirrors the local client's camera setting into an attribute: 1 for first person, 0
		// otherwise.
		if ((Minecraft.m_91087_().f_91066_.m_92176_() == CameraType.FIRST_PERSON)) {
			if ((entity instanceof LivingEntity _livEnt95 && _livEnt95.m_21204_().m_22171_(TheIdolModAttributes.FP.get())))
				((LivingEntity) entity).m_21051_(TheIdolModAttributes.FP.get()).m_22100_(1);
		} else {
			if ((entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21204_().m_22171_(TheIdolModAttributes.FP.get())))
				((LivingEntity) entity).m_21051_(TheIdolModAttributes.FP.get()).m_22100_(0);
		}
		// With no TheIdolEntityEntity inside the 999 box, a nonzero CHASE_MUSIC is cleared and all
		// sounds are stopped. Because the attribute is cleared, this happens once per chase.
		if (world.m_6443_(TheIdolEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()
				&& !(((entity instanceof LivingEntity _entGetAttGS98 && _entGetAttGS98.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))
						? _entGetAttGS98.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22115_()
						: 0.0) == 0)) {
			if ((entity instanceof LivingEntity _livEnt99 && _livEnt99.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())))
				((LivingEntity) entity).m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"stopsound @a");
		}
		Distance = 1;
		// This walks 100 points along the m_20154_ direction, starting 1.6 above the player's y.
		// Distance goes 1, 2, ..., 100, and each point gathers the entities within 1 of it.
		for (int index0 = 0; index0 < (int) (100); index0++) {
			Vec3 center = new Vec3(x + entity.m_20154_().f_82479_ * Distance, y + 1.6 + entity.m_20154_().f_82480_ * Distance,
					z + entity.m_20154_().f_82481_ * Distance);
			// Hits are sorted nearest first, so the closest entity to each sample point is handled
			// first.
			List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entity -> _entity.m_20238_(center))).toList();
			for (Entity entityiterator : entitiesFound) {
				if (entityiterator instanceof TheIdolWindowEventEntity) {
					if (((entityiterator instanceof LivingEntity _livEnt104 && _livEnt104.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
							? _livEnt104.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
							: 0.0) == 0) {
						// ENTITY_STAGE is set to 1 before the delayed work is queued. Later sample
						// points and ticks then skip this window entity during the 10-tick wait.
						if ((entityiterator instanceof LivingEntity _livEnt105 && _livEnt105.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())))
							_livEnt105.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
						// Ten ticks later this stops all sounds, plays the growl at the player's
						// position from this tick, and discards the window entity.
						TheIdolMod.queueServerWork(10, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"stopsound @a");
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl1")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:growl1")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_())
									_ent.m_146870_();
							}
						});
					}
				} else if (entityiterator instanceof TheIdolStalkRenderingEntityEntity) {
					// Any stalk entity crossed by the look line is set to 10 on every sample point
					// that touches it.
					if ((entityiterator instanceof LivingEntity _livEnt112 && _livEnt112.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())))
						_livEnt112.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(10);
				} else if (entityiterator instanceof IdolDwellerEntityEntity) {
					// A dweller triggers only if it is within 20 of the player, its stage is 0,
					// and the player is in survival. This player must also be the nearest player
					// to the dweller within 200, so only one player can start it.
					if ((((entityiterator != null) ? entity.m_20270_(entityiterator) : -1) <= 20)
							&& (((entityiterator instanceof LivingEntity _livEnt115 && _livEnt115.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
									? _livEnt115.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
									: 0.0) == 0) && (new Object() {
									// On the server the game mode comes from the ServerPlayer. On
									// the client it comes from the connection's player info, and
									// missing info counts as not survival. Anything that is not a
									// player returns false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entity)) && ((world
										.m_6443_(Player.class,
												AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 200, 200, 200),
												e -> true)
										.stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))
										.findFirst().orElse(null) == entity))) {
						// Marking the dweller as stage 1 stops it from triggering again while the
						// 40-tick task is pending.
						if ((entityiterator instanceof LivingEntity _livEnt122 && _livEnt122.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())))
							_livEnt122.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
						if ((entity instanceof LivingEntity _livEnt123 && _livEnt123.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
							_livEnt123.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(13);
						// After 40 ticks this clears the player's stage 13. It spawns a
						// TheIdolEntityEntity at the dweller's position, applies a 60-tick effect
						// and discards the dweller.
						TheIdolMod.queueServerWork(40, () -> {
							if ((entity instanceof LivingEntity _livEnt124 && _livEnt124.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
								_livEnt124.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = TheIdolModEntities.THE_IDOL_ENTITY.get().m_262496_(_level,
										BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_())
									_ent.m_146870_();
							}
						});
					}
				} else if (entityiterator instanceof IdolCryingEntityEntity) {
					// The crying event needs player stage 7 and a crying entity still at stage 0.
					// It also needs an IdolCryingModelEntity inside a 4 box at y -66 under the
					// crying entity.
					if (((((entity instanceof LivingEntity _entGetAttGS131 && _entGetAttGS131.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
							? _entGetAttGS131.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
							: 0.0) == 7) && ((((entityiterator instanceof LivingEntity _livEnt132
									&& _livEnt132.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
											? _livEnt132.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
											: 0.0) == 0) && !world.m_6443_(IdolCryingModelEntity.class,
													AABB.m_165882_(new Vec3(entityiterator.m_20185_(), -66, entityiterator.m_20189_()), 4, 4, 4), e -> true)
													.isEmpty()))) {
						// Stage 1 on the crying entity keeps the 160-tick sequence from being
						// queued more than once.
						if ((entityiterator instanceof LivingEntity _livEnt136 && _livEnt136.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get())))
							_livEnt136.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(1);
						// The nearest model under the crying entity is switched to the "stun2"
						// animation.
						if ((world
								.m_6443_(IdolCryingModelEntity.class,
										AABB.m_165882_(new Vec3(entityiterator.m_20185_(), -66, entityiterator.m_20189_()), 4, 4, 4), e -> true)
								.stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(entityiterator.m_20185_(), -66, entityiterator.m_20189_()))
								.findFirst().orElse(null)) instanceof IdolCryingModelEntity) {
							((IdolCryingModelEntity) (world
									.m_6443_(IdolCryingModelEntity.class,
											AABB.m_165882_(new Vec3(entityiterator.m_20185_(), -66, entityiterator.m_20189_()), 4, 4, 4), e -> true)
									.stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entityiterator.m_20185_(), -66, entityiterator.m_20189_()))
									.findFirst().orElse(null)))
											.setAnimation("stun2");
						}
						// This runs 160 ticks later. It only continues if an
						// IdolCryingEntityEntity is still inside the 200 box around the player's
						// position at that later time.
						TheIdolMod.queueServerWork(160, () -> {
							if (!world
									.m_6443_(IdolCryingEntityEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 200, 200, 200),
											e -> true)
									.isEmpty()) {
								{
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("the_idol:cryingjumpscarestereo")),
													SoundSource.MASTER, 2, 1);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("the_idol:cryingjumpscarestereo")),
													SoundSource.MASTER, 2, 1, false);
										}
									}
								}
								// Runs the body timedlooptotal times, waiting the given ticks between runs
								new Object() {
									// Each pass flips JUMPSCARE_VALUE between 70 and 71. Called as
									// (0, 15, 2), it runs 15 times, 2 ticks apart, at relative
									// ticks 0 to 28. The 31-tick task below runs after the last
									// flip and clears the value.
									void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
										if (((entity instanceof LivingEntity _livEnt151 && _livEnt151.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
												? _livEnt151.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22115_()
												: 0.0) == 70) {
											if ((entity instanceof LivingEntity _livEnt152
													&& _livEnt152.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())))
												_livEnt152.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(71);
										} else {
											if ((entity instanceof LivingEntity _livEnt153
													&& _livEnt153.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())))
												_livEnt153.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(70);
										}
										int tick2 = ticks;
										TheIdolMod.queueServerWork(tick2, () -> {
											// The loop stops once timedloopiterator + 1 reaches
											// timedlooptotal. A total of 1 or less therefore runs
											// the body exactly once.
											if (timedlooptotal > timedloopiterator + 1) {
												timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
											}
										});
									}
								}.timedLoop(0, 15, 2);
								// Cleanup runs 31 ticks after the crying jumpscare starts. It
								// applies the effect for 40 ticks, discards the crying entity, and
								// clears JUMPSCARE_VALUE and the event stage.
								TheIdolMod.queueServerWork(31, () -> {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1, false, false));
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_())
											_ent.m_146870_();
									}
									if ((entity instanceof LivingEntity _livEnt157 && _livEnt157.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())))
										_livEnt157.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
									if ((entity instanceof LivingEntity _livEnt158 && _livEnt158.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
										_livEnt158.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
								});
							}
						});
					}
				}
			}
			if ((((entity instanceof LivingEntity _entGetAttGS160 && _entGetAttGS160.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					? _entGetAttGS160.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0.0) == 1)) {
				// Distance here is the current sample step of the loop. The handprint is tested
				// against every point along the look line, from 1 to 100 blocks out.
				if ((new Vec3(TheIdolModVariables.MapVariables.get(world).HandprintX, TheIdolModVariables.MapVariables.get(world).HandprintY,
						TheIdolModVariables.MapVariables.get(world).HandprintZ).m_82554_(
								new Vec3(x + entity.m_20154_().f_82479_ * Distance, y + 1.6 + entity.m_20154_().f_82480_ * Distance,
										z + entity.m_20154_().f_82481_ * Distance)) <= 3)) {
					// The stage moves off 1 at once, so only the first sample point within 3 of
					// the handprint starts the window peek.
					if ((entity instanceof LivingEntity _livEnt167 && _livEnt167.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
						_livEnt167.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(12);
					new Object() {
						void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
							// Ten passes one tick apart raise WindowPeekY by 0.1 each, 1.0 in
							// total. syncData follows every write so clients see each step.
							TheIdolModVariables.MapVariables.get(world).WindowPeekY = (TheIdolModVariables.MapVariables.get(world).WindowPeekY) + 0.1;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							int tick2 = ticks;
							TheIdolMod.queueServerWork(tick2, () -> {
								if (timedlooptotal > timedloopiterator + 1) {
									timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
								}
							});
						}
					}.timedLoop(0, 10, 1);
					// The stage is cleared 10 ticks after the peek starts. That lines up with the
					// end of the ten one-tick passes.
					TheIdolMod.queueServerWork(10, () -> {
						if ((entity instanceof LivingEntity _livEnt169 && _livEnt169.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
							_livEnt169.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					});
				}
			} else if (((((entity instanceof LivingEntity _entGetAttGS170 && _entGetAttGS170.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					? _entGetAttGS170.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0.0) == 8) && (new Vec3(TheIdolModVariables.MapVariables.get(world).DoorX, TheIdolModVariables.MapVariables.get(world).DoorY,
							TheIdolModVariables.MapVariables.get(world).DoorZ).m_82554_(
									new Vec3(x + entity.m_20154_().f_82479_ * Distance, y + 1.6 + entity.m_20154_().f_82480_ * Distance,
											z + entity.m_20154_().f_82481_ * Distance)) <= 3))) {
				// The stage moves off 8 before the rest of the loop runs. Later sample points in
				// this tick, and later ticks, therefore cannot restart the door peek.
				if ((entity instanceof LivingEntity _livEnt176 && _livEnt176.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
					_livEnt176.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(90);
				new Object() {
					void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
						// This is the same pattern for the door: ten steps of 0.1 raise DoorPeekY
						// by 1.0 over about ten ticks.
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
			Distance = (Distance) + 1;
		}
		// The breath stages run only while health is not 0. A non-living entity reads -1 and
		// passes.
		if (!((entity instanceof LivingEntity _livEnt181 ? _livEnt181.m_21223_() : -1) == 0)) {
			if ((((entity instanceof LivingEntity _entGetAttGS182 && _entGetAttGS182.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					? _entGetAttGS182.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0.0) == 2)) {
				// Looking up with a block matching Blocks.f_50016_ two above the feet gives a
				// one-in-three chance of stage 15. Otherwise stage 16 starts with the cave sound.
				if (entity.m_20154_().f_82480_ >= 0.95) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60734_() == (Blocks.f_50016_))) {
						if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1)) {
							if ((entity instanceof LivingEntity _livEnt187 && _livEnt187.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
								_livEnt187.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(15);
							if ((entity instanceof LivingEntity _livEnt188 && _livEnt188.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())))
								_livEnt188.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
						} else {
							if ((((entity instanceof LivingEntity _entGetAttGS189 && _entGetAttGS189.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
									? _entGetAttGS189.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
									: 0.0) == 2)) {
								if ((entity instanceof LivingEntity _livEnt190 && _livEnt190.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
									_livEnt190.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(16);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						}
					}
				} else {
					if ((entity instanceof LivingEntity _livEnt193 && _livEnt193.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())))
						((LivingEntity) entity).m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
								.m_22100_(((entity instanceof LivingEntity _entGetAttGS192 && _entGetAttGS192.m_21204_()
										.m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
												? _entGetAttGS192.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
												: 0.0) + 1);
					// Stage 2 with the player not looking up ends after 2400 counted ticks. Both
					// the stage and the counter return to 0.
					if ((((entity instanceof LivingEntity _entGetAttGS194 && _entGetAttGS194.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
							? _entGetAttGS194.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
							: 0.0) >= 2400)) {
						if ((entity instanceof LivingEntity _livEnt195 && _livEnt195.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
							_livEnt195.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
						if ((entity instanceof LivingEntity _livEnt196 && _livEnt196.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())))
							_livEnt196.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
					}
					// This is true only when the counter is an exact multiple of 500, so a breath
					// can sound at 500, 1000, 1500 and 2000. Line 669 resets the counter to 0
					// earlier in the same tick, so this check also passes on the reset tick.
					if (((((entity instanceof LivingEntity _entGetAttGS198 && _entGetAttGS198.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
							? _entGetAttGS198.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
							: 0.0) / 500) == Math.floor(
									(((entity instanceof LivingEntity _entGetAttGS197 && _entGetAttGS197.m_21204_()
											.m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
													? _entGetAttGS197.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
													: 0.0) / 500)))) {
						// BreathNumber picks one of three breath sounds. Any value other than 1 or
						// 2 falls through to the third.
						BreathNumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (world.m_5776_()) {
							if ((BreathNumber == 1)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath1mono")),
												SoundSource.MASTER, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath1mono")),
												SoundSource.MASTER, 2, 1, false);
									}
								}
							} else if ((BreathNumber == 2)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath2mono")),
												SoundSource.MASTER, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath2mono")),
												SoundSource.MASTER, 2, 1, false);
									}
								}
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath3mono")),
												SoundSource.MASTER, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:breath3mono")),
												SoundSource.MASTER, 2, 1, false);
									}
								}
							}
						}
					}
				}
			} else if ((((entity instanceof LivingEntity _entGetAttGS204 && _entGetAttGS204.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					? _entGetAttGS204.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0.0) == 15)) {
				// Stage 15 reuses the breath counter as a timer. After 20 ticks it resets and runs
				// the shared jumpscare.
				if ((entity instanceof LivingEntity _livEnt206 && _livEnt206.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())))
					((LivingEntity) entity).m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
							.m_22100_(((entity instanceof LivingEntity _entGetAttGS205 && _entGetAttGS205.m_21204_()
									.m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
											? _entGetAttGS205.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
											: 0.0) + 1);
				if ((((entity instanceof LivingEntity _entGetAttGS207 && _entGetAttGS207.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
						? _entGetAttGS207.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
						: 0.0) >= 20)) {
					if ((entity instanceof LivingEntity _livEnt208 && _livEnt208.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
						_livEnt208.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					if ((entity instanceof LivingEntity _livEnt209 && _livEnt209.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())))
						_livEnt209.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
					JumpscareProcedure2Procedure.execute(world, x, y, z, entity);
				}
			} else if ((((entity instanceof LivingEntity _entGetAttGS210 && _entGetAttGS210.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					? _entGetAttGS210.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0.0) == 16)) {
				// Stage 16 waits 10 ticks, then resets and applies a 30-tick effect instead of a
				// jumpscare.
				if ((entity instanceof LivingEntity _livEnt212 && _livEnt212.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())))
					((LivingEntity) entity).m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
							.m_22100_(((entity instanceof LivingEntity _entGetAttGS211 && _entGetAttGS211.m_21204_()
									.m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
											? _entGetAttGS211.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
											: 0.0) + 1);
				if ((((entity instanceof LivingEntity _entGetAttGS213 && _entGetAttGS213.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))
						? _entGetAttGS213.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
						: 0.0) >= 10)) {
					if ((entity instanceof LivingEntity _livEnt214 && _livEnt214.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
						_livEnt214.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
					if ((entity instanceof LivingEntity _livEnt215 && _livEnt215.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())))
						_livEnt215.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 1, false, false));
				}
			}
		}
		// Stage 1 ends once the player is at least as close to the handprint as to the centre of
		// the glass block, hence the +0.5 offsets. The glass coordinates are then set to 0.
		if ((((entity instanceof LivingEntity _entGetAttGS217 && _entGetAttGS217.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
				? _entGetAttGS217.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0.0) == 1)
				&& new Vec3(x, y, z).m_82554_(new Vec3(TheIdolModVariables.MapVariables.get(world).HandprintX,
						TheIdolModVariables.MapVariables.get(world).HandprintY,
						TheIdolModVariables.MapVariables.get(world).HandprintZ)) <= new Vec3(x, y, z).m_82554_(
								new Vec3(TheIdolModVariables.MapVariables.get(world).GlassX + 0.5, TheIdolModVariables.MapVariables.get(world).GlassY + 0.5,
										TheIdolModVariables.MapVariables.get(world).GlassZ + 0.5))) {
			if ((entity instanceof LivingEntity _livEnt220 && _livEnt220.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
				_livEnt220.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
			TheIdolModVariables.MapVariables.get(world).GlassX = 0;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			TheIdolModVariables.MapVariables.get(world).GlassY = 0;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			TheIdolModVariables.MapVariables.get(world).GlassZ = 0;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
		}
		// FLASH_TRANSPARENCY counts down by 1 per tick while above 0. Values of 0 or below are
		// left alone.
		if ((((entity instanceof LivingEntity _entGetAttGS221 && _entGetAttGS221.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))
				? _entGetAttGS221.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22115_()
				: 0.0) > 0)) {
			if ((entity instanceof LivingEntity _livEnt223 && _livEnt223.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get())))
				((LivingEntity) entity).m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get())
						.m_22100_(((entity instanceof LivingEntity _entGetAttGS222 && _entGetAttGS222.m_21204_()
								.m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))
										? _entGetAttGS222.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22115_()
										: 0.0) - 1);
		}
		TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown = (TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown) + 1;
		TheIdolModVariables.MapVariables.get(world).syncData(world);
		// Stage 0 waits the shorter 12000 interval and may start a broadcast. The other stages
		// reroll after 24000. Stages chosen here are always 1 to 4, so this method never returns
		// the world to stage 0.
		if ((TheIdolModVariables.MapVariables.get(world).EntitySpawnStage) == 0) {
			// SwitchStageCooldown is shared map state, but it is advanced once per player per
			// tick. The threshold is scaled by the player count so the wait stays near 12000 game
			// ticks however many players are online. For example, with 3 players the counter grows
			// by 3 per tick and must reach 36000.
			if (((TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown) >= 12000 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_()))) {
				if ((TheIdolModVariables.MapVariables.get(world).enableBroadcast)) {
					// Starting a broadcast clears TIMES_FLASHED for this player only. The alarm
					// sound plays at every player's position.
					if ((entity instanceof LivingEntity _livEnt224 && _livEnt224.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get())))
						_livEnt224.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22100_(0);
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (!(world.m_5776_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("the_idol:broadcastalarmsfxstereo")),
											SoundSource.MASTER, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("the_idol:broadcastalarmsfxstereo")),
											SoundSource.MASTER, 1, 1, false);
								}
							}
						}
					}
					// The fadeout is reset first, and BroadcastValue starts at 1 so the countdown
					// below begins next call.
					TheIdolModVariables.MapVariables.get(world).fadeout = 0;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
					TheIdolModVariables.MapVariables.get(world).BroadcastValue = 1;
					TheIdolModVariables.MapVariables.get(world).syncData(world);
				}
				TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
				TheIdolModVariables.MapVariables.get(world).EntitySpawnStage = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (((TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown) >= 24000 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_()))) {
				TheIdolModVariables.MapVariables.get(world).SwitchStageCooldown = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
				TheIdolModVariables.MapVariables.get(world).EntitySpawnStage = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((TheIdolModVariables.MapVariables.get(world).BroadcastValue) != 0) {
			TheIdolModVariables.MapVariables.get(world).BroadcastValue = (TheIdolModVariables.MapVariables.get(world).BroadcastValue) + 1;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
			// BroadcastValue also advances once per player per tick, so every cue is scaled by the
			// player count. This one uses equality, so the voice plays on exactly one call: with 2
			// players, when the value hits 620. It only plays where m_5776_ is false.
			if (((TheIdolModVariables.MapVariables.get(world).BroadcastValue) == 310 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_())) && !(world.m_5776_())) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:broadcastvoice2")),
								SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:broadcastvoice2")),
								SoundSource.MASTER, 1, 1, false);
					}
				}
			}
			// Fadeout grows by 5 on every call from 975 times the player count up to and including
			// the reset call. With one player that is 76 calls, adding 380 in total.
			if (((TheIdolModVariables.MapVariables.get(world).BroadcastValue) >= 975 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_()))) {
				TheIdolModVariables.MapVariables.get(world).fadeout = (TheIdolModVariables.MapVariables.get(world).fadeout) + 5;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
			// At 1050 times the player count the broadcast ends. It stays at 0 until the stage 0
			// branch sets it to 1 again.
			if (((TheIdolModVariables.MapVariables.get(world).BroadcastValue) >= 1050 * ((world.m_5776_())
					? Minecraft.m_91087_().m_91403_().m_105142_().size()
					: ServerLifecycleHooks.getCurrentServer().m_7416_()))) {
				TheIdolModVariables.MapVariables.get(world).BroadcastValue = 0;
				TheIdolModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
