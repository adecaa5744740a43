/*
 * Formats a living entity's PLAYER_BREATH_INTERVAL attribute value as a string for display.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BreathIntervalProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A living entity lacking the attribute falls back to 0, while a null entity returns the
		// empty string instead.
		return ""
				+ (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get())
						? _livEnt0.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22115_()
						: 0);
	}
}
