/*
 * Queues a deferred m_146870_ call on the entity using the TIMERSHADOWMAN setting, and also makes
 * an immediate call with even odds.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShadowmanEyesTimerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		TheIdolMod.queueServerWork((int) (double) (ParanormalActivityConfigConfiguration.TIMERSHADOWMAN.get()), () -> {
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		});
		// Math.random() returns values in [0, 1), so this branch runs on about half of all calls.
		// The queued lambda stays scheduled either way and runs its own m_5776_ check later.
		if ((Math.random() < 0.5)) {
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
	}
}
