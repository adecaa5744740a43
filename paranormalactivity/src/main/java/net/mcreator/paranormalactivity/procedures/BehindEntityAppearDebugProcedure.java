/*
 * Forces a living entity's PLAYER_EVENT_STAGE attribute to 2, whatever stage it held before.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BehindEntityAppearDebugProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Null entities, non-living ones and those without the attribute are left untouched;
		// nothing is added to them.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
			_livEnt0.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(2);
	}
}
