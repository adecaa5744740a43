/*
 * True only while JUMPSCARE_VALUE equals 70 exactly, so 69 or 71 give false; null or non-living
 * entities and a missing attribute also give false.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Overlay6displayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
				? _livEnt2.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22115_()
				: 0) == 70;
	}
}
