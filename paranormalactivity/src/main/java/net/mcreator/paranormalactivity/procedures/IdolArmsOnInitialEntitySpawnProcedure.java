/*
 * Hides a newly spawned entity and schedules a task through TheIdolMod.queueServerWork that makes
 * it visible again; the world argument is unused.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IdolArmsOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Keep the entity invisible for its first two ticks
		entity.m_6842_(true);
		// The lambda captures the entity, so the task still runs on it even if it has been removed
		// before the delay ends.
		TheIdolMod.queueServerWork(2, () -> {
			entity.m_6842_(false);
		});
	}
}
