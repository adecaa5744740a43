/*
 * Runs each tick for this entity and decides between tracking and ending an encounter, based on
 * nearby players and their PLAYER_EVENT_STAGE. If no Player lies in a 300-sized box around x,y,z,
 * the entity removes itself and every listed entity at stage 5 is set back to 0. Otherwise each
 * stage-5 entity nearer than 200 is checked. If its m_21223_ reads 0, the entity removes itself.
 * If not, the entity becomes its Mob target, and within distance 5 it plays a sound, spawns
 * IDOL_DARKNESS_ENTITY and removes itself.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IdolSneakUpEntityOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 300, 300, 300), e -> true).isEmpty()) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Iterates over a copy of the m_6907_ collection, so changes to that collection during
			// the loop don't affect which entities are visited.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Entities without PLAYER_EVENT_STAGE read as 0.0 and are skipped. Only an exact 5
				// is reset.
				if (((entityiterator instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						? _livingEntity1.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
						: 0.0) == 5) {
					if (entityiterator instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						_livingEntity2.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
				}
			}
		} else {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (((entityiterator instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						? _livingEntity0.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
						: 0.0) == 5) {
					// The distance is measured from this entity, not from x,y,z, and the limit is
					// strict: a target exactly 200 away is ignored.
					if (!((entityiterator != null ? entity.m_20270_(entityiterator) : -1) >= 200)) {
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == 0) {
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						} else {
							// m_6710_ is only called when m_5448_ returns something other than
							// this target, so an existing target is not reassigned every tick.
							if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)) {
								if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
							}
							// The loop does not stop after removal. Several stage-5 entities
							// within 5 would each repeat the sound, spawn and removal steps in the
							// same call.
							if ((entityiterator != null ? entity.m_20270_(entityiterator) : -1) <= 5) {
								if (world instanceof Level _level) {
									// The non-client branch uses m_5594_ with a null first
									// argument at the block position. The client branch uses
									// m_7785_ at the raw coordinates.
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:horrorambience1")), SoundSource.NEUTRAL,
												1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:horrorambience1")), SoundSource.NEUTRAL,
												1, 1, false);
									}
								}
								if (world instanceof ServerLevel _serverLevel) {
									// m_262496_ can return null, so 0,0,0 is passed to m_20334_
									// only on a spawned entity.
									Entity entityToSpawn = TheIdolModEntities.IDOL_DARKNESS_ENTITY.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
						}
					}
				}
			}
		}
	}
}
