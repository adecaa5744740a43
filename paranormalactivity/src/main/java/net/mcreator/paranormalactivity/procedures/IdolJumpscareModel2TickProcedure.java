/*
 * Each call passes a zero vector to m_20256_ and adds one to the entity's TIME_SPAWNED attribute,
 * so the attribute works as a per-entity call counter. Once the counter reaches 60, the entity
 * calls m_146870_ on itself, unless its level reports m_5776_ true.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class IdolJumpscareModel2TickProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, 0, 0));
		// The counter only grows when the entity is a LivingEntity that has TIME_SPAWNED.
		// Otherwise the check below reads 0.0, and the entity is never removed by this procedure.
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
			_livingEntity2.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_(((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
					? _livingEntity1.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
					: 0.0) + 1);
		// Starting from 0, the 60th call brings the counter to 60 and passes this test.
		if (((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
				? _livingEntity0.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
				: 0.0) >= 60) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
