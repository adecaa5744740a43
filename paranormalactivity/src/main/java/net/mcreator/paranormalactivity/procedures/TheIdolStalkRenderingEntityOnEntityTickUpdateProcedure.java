/*
 * Runs each tick for a stalking entity at (x, y, z): it gathers every entity within 105 blocks per
 * axis, nearest first, and acts only on players whose PLAYER_EVENT_STAGE base value is 4. For each
 * such player the entity turns toward them. It is then discarded, with the player's stage reset to
 * 0, when no player is within 100 blocks, when the player comes within 10 blocks (after a
 * jumpscare), when TIME_SPAWNED reaches 6000, or, at ENTITY_STAGE 10, when occluding blocks lie
 * between them and the player's FP is 1. All state lives in attributes.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TheIdolStalkRenderingEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Distance = 0;
		// Sorting by squared distance to (x, y, z) means the closest qualifying player is handled
		// first.
		for (Entity entityiterator : world
				.m_6443_(Entity.class,
						new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(105), e -> true)
				.stream().sorted((_entcnd0, _entcnd1) -> Double.compare(_entcnd0.m_20238_(new net.minecraft.world.phys.Vec3(x, y, z)),
						_entcnd1.m_20238_(new net.minecraft.world.phys.Vec3(x, y, z))))
				.toList()) {
			if (entityiterator instanceof Player) {
				// A missing attribute reads as 0 here and in every check below, so players without
				// it never match.
				if ((entityiterator instanceof LivingEntity _livingEntity1
						&& _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
								? _livingEntity1.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
								: 0) == 4) {
					// Aims at a point 1.6 blocks above the player's feet, which sets the look
					// vector that the occlusion walk samples along.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1.6), (entityiterator.m_20189_())));
					// A box 200 wide spans only 100 blocks on each side, less than the 105-block
					// search, so it is empty when no player is within 100 blocks, for instance
					// when this player is 102 blocks out.
					if (world
							.m_6443_(Player.class,
									AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true)
							.isEmpty()) {
						if (entityiterator instanceof LivingEntity _livingEntity7
								&& _livingEntity7.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
							_livingEntity7.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					} else if ((entityiterator != null ? entity.m_20270_(entityiterator) : -1) <= 10) {
						// Within 10 blocks the stage is reset, JUMPSCARE_VALUE is set to 20, 20
						// particles burst at the stalker, and the stalker is removed.
						if (entityiterator instanceof LivingEntity _livingEntity10
								&& _livingEntity10.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
							_livingEntity10.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
						if (entityiterator instanceof LivingEntity _livingEntity11
								&& _livingEntity11.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
							_livingEntity11.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(20);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 20, 0.3, 0.3, 0.3, 0.2);
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
						// After 15 ticks, JUMPSCARE_VALUE goes back from 20 to 0.
						TheIdolMod.queueServerWork(15, () -> {
							// The task reads only the captured player, so removing the stalker
							// does not stop this reset.
							if (entityiterator instanceof LivingEntity _livingEntity14
									&& _livingEntity14.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))
								_livingEntity14.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
						});
					} else {
						// Adds 1 once per qualifying player per call, so two stage-4 players
						// beyond 10 blocks advance it by 2 per call.
						if (entity instanceof LivingEntity _livingEntity17
								&& _livingEntity17.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
							_livingEntity17.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_((entity instanceof LivingEntity _livingEntity16
									&& _livingEntity16.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())
											? _livingEntity16.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
											: 0) + 1);
						// This is an exact equality test, so the count must pass through exactly
						// 6000; one player at one call per tick gets there after 6000 calls.
						// Without the attribute the read gives 0 and this never fires.
						if (((entity instanceof LivingEntity _livingEntity18
								&& _livingEntity18.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
										? _livingEntity18.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
										: 0) == 6000) {
							if (entityiterator instanceof LivingEntity _livingEntity19
									&& _livingEntity19.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
								_livingEntity19.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						}
					}
					if (((entity instanceof LivingEntity _livingEntity21
							&& _livingEntity21.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))
									? _livingEntity21.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22115_()
									: 0) == 10) {
						// Samples start one block out and the loop runs floor(distance) times, so
						// a player 7.8 blocks away is tested at 1 through 7 blocks along the unit
						// look vector.
						Distance = 1;
						// Step along the look direction towards the player; despawn when occluding blocks are in the way
						for (int index0 = 0; index0 < (int) Math.floor(entityiterator != null ? entity.m_20270_(entityiterator) : -1); index0++) {
							// Both points, 1.6 and 0.6 blocks above the base position, must hold
							// occluding blocks; a single clear point spares the stalker.
							if (((entityiterator instanceof LivingEntity _livingEntity23
									&& _livingEntity23.m_21204_().m_22171_(TheIdolModAttributes.FP.get()))
											? _livingEntity23.m_21051_(TheIdolModAttributes.FP.get()).m_22115_()
											: 0) == 1
									&& world.m_8055_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_ * Distance),
											((y + 1.6) + entity.m_20154_().f_82480_ * Distance), (z + entity.m_20154_().f_82481_ * Distance)))
											.m_60815_()
									&& world.m_8055_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_ * Distance),
											((y + 0.6) + entity.m_20154_().f_82480_ * Distance), (z + entity.m_20154_().f_82481_ * Distance)))
											.m_60815_()) {
								if (entityiterator instanceof LivingEntity _livingEntity32
										&& _livingEntity32.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
									_livingEntity32.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
							Distance = Distance + 1;
						}
					}
				}
			}
		}
	}
}
