/*
 * True when JUMPSCARED is both non-zero and above 86, so 87 gives true and 86 gives false. Null or
 * non-living entities and a missing attribute read as 0 and give false.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Overlay5DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
				? _livEnt1.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
				: 0) != 0 && ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
						? _livEnt5.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
						: 0) > 86);
	}
}
