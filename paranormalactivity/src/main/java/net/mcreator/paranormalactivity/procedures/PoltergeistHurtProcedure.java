/*
 * For a non-null entity whose level reports m_5776_ as false, calls m_146870_ immediately; a null
 * entity is ignored.
 */
package net.mcreator.paranormalactivity.procedures;

import net.minecraft.world.entity.Entity;

public class PoltergeistHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
	}
}
