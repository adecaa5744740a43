/*
 * Resets a living entity's EYES_CLOSED attribute to 0; null entities and ones without that
 * attribute are ignored.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CloseEyesOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.EYES_CLOSED.get()))
			_livEnt0.m_21051_(TheIdolModAttributes.EYES_CLOSED.get()).m_22100_(0);
	}
}
