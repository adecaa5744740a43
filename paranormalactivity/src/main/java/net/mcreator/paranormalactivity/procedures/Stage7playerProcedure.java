/*
 * Sets a living entity's event-stage attribute to 7; null entities, non-living ones and those
 * without the attribute are left unchanged.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Stage7playerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
			_livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).setBaseValue(7.0);
		}
	}
}
