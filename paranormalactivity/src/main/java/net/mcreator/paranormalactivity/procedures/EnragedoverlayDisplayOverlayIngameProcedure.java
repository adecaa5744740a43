/*
 * Returns true only when the entity's CHASE_MUSIC attribute equals exactly 2; null entities,
 * entities missing the attribute (read as 0) and any other value give false.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnragedoverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get())
				? _livEnt0.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22115_()
				: 0) == 2;
	}
}
