/*
 * Moves an entity to event stage 6, zeroes its stage-6 value, summons an idol-arms entity at the
 * given point and plays a breathing sound there. Each attribute changes only when the entity is
 * living and has that attribute; a null entity ends the call before any of it.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class Stage6ProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
			_livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).setBaseValue(6.0);
		}
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.STAGE_6VALUE.get())) {
			_livingEntity.getAttribute(TheIdolModAttributes.STAGE_6VALUE.get()).setBaseValue(0.0);
		}
		if (world instanceof ServerLevel _level) {
			// Spawning happens only on a server level; spawn can return null, and a spawned entity
			// starts with zero velocity.
			Entity entityToSpawn = TheIdolModEntities.IDOL_ARMS.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setDeltaMovement(0, 0, 0);
			}
		}
		if (world instanceof Level _level) {
			// On the server the sound is sent to nearby players with no player excluded; on the
			// client it plays only locally.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:heavybreathingaudio")), SoundSource.MASTER, 1,
						1);
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_idol:heavybreathingaudio")), SoundSource.MASTER, 1, 1, false);
			}
		}
	}
}
