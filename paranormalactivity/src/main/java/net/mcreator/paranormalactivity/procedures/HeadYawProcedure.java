/*
 * Formats the entity's PLAYER_EVENT_STAGE attribute as a string; a null entity yields an empty
 * string and a missing attribute yields 0.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HeadYawProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
						? _livEnt0.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
						: 0);
	}
}
