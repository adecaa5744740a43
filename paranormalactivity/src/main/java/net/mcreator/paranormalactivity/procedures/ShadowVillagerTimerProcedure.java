/*
 * Schedules a deferred call on an entity through TheIdolMod.queueServerWork, passing the
 * SHADOWVILLAGERTIMER setting as the first argument.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShadowVillagerTimerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The cast through double to int drops any fraction, so 100.9 becomes 100. The lambda
		// holds the entity and checks m_5776_ again when it runs, before calling m_146870_.
		TheIdolMod.queueServerWork((int) (double) (ParanormalActivityConfigConfiguration.SHADOWVILLAGERTIMER.get()), () -> {
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		});
	}
}
