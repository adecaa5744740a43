/*
 * Schedules a deferred call on an entity through TheIdolMod.queueServerWork, passing the
 * LIGHTMANTIMER setting as the first argument.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LightmanTimerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The setting is cast to double and then to int, which drops any fraction, so 200.7
		// becomes 200. The lambda keeps the entity and rechecks m_5776_ when it runs before
		// calling m_146870_.
		TheIdolMod.queueServerWork((int) (double) (ParanormalActivityConfigConfiguration.LIGHTMANTIMER.get()), () -> {
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		});
	}
}
