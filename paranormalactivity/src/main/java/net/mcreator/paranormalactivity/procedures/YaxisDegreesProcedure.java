/*
 * Returns the JUMPSCARED base value of a living entity as text, or "" for null. The int 0 fallback
 * is promoted to double, so an entity without the attribute gives "0.0".
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class YaxisDegreesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + (entity instanceof LivingEntity _livingEntity0
				&& _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
						? _livingEntity0.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
						: 0));
	}
}
