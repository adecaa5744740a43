package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Overlay2DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only while JUMPSCARE_VALUE is exactly 2. A missing attribute reads as 0, which
		// gives false.
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get())
				? _livEnt0.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22115_()
				: 0) == 2;
	}
}
