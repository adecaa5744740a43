/*
 * Per-tick logic for a crying idol entity, driven by attribute values on it and on each entity
 * from world.m_6907_(). When no Player is found in the box built from (x, y, z) with size 200,
 * m_146870_ is called on the entity outside the client side and nothing else runs. Otherwise it
 * spawns an IdolCryingModelEntity if none is found within a 999 box, aims itself with m_7618_ at
 * the EYES anchor toward entities whose PLAYER_EVENT_STAGE is 7, and adds one to its own
 * TIME_SPAWNED. Once TIME_SPAWNED reaches 6000, m_146870_ is called on it and stage-7 entities are
 * reset to stage 0.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;

import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IdolCryingEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// A model is spawned only when the query finds none in range, so later ticks do not
			// stack copies while one is nearby.
			if (world.m_6443_(IdolCryingModelEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
				// Spawning needs a ServerLevel; for any other LevelAccessor this step is skipped.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = TheIdolModEntities.IDOL_CRYING_MODEL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					// The spawn call can return null, so its motion is zeroed only when an entity
					// was made.
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
			// Iterating a copy means changes to the entity list during the loop do not disturb it.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Entities without the attribute read as 0 and are skipped; with several matches,
				// the last one in the list sets the final facing.
				if ((entityiterator instanceof LivingEntity _livEnt28 && _livEnt28.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
						? _livEnt28.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
						: 0) == 7) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
				}
			}
			// The counter only advances when the attribute exists, so an entity without it reads 0
			// forever and the 6000 check never passes.
			if (entity instanceof LivingEntity _livEntSet && _livEntSet.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())) {
				_livEntSet.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_(((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
						? _livEnt31.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
						: 0) + 1);
			}
			// Starting from a base of 0, this passes on the 6000th call.
			if (((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
					? _livEnt37.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
					: 0) >= 6000) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// The stage reset happens in the same call as the removal.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator instanceof LivingEntity _livEnt34 && _livEnt34.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
							? _livEnt34.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
							: 0) == 7) {
						if (entityiterator instanceof LivingEntity _livEntStage && _livEntStage.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
							_livEntStage.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
						}
					}
				}
			}
		}
	}
}
