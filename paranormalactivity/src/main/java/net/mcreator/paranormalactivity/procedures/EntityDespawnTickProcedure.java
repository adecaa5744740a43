/*
 * Runs on every living-entity tick through the Forge event bus and acts only on
 * TheIdolWindowEventEntity instances. Each tick adds 1 to the entity's TIME_SPAWNED attribute, so
 * that attribute doubles as an age counter; at 20 ticks per second, 2400 ticks is two minutes. The
 * public one-argument overload runs the same logic without an event.
 */
package net.mcreator.paranormalactivity.procedures;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDespawnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Counts the window event entity's ticks alive and removes it server-side at 2400
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TheIdolWindowEventEntity) {
			// If the entity lacks TIME_SPAWNED, the increment is skipped and the read below yields
			// 0, so the entity is never removed.
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
				_livEnt0.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_((entity instanceof LivingEntity _livEnt1
						&& _livEnt1.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())
								? _livEnt1.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
								: 0)
						+ 1);
			// The test is exact equality, so removal fires only on the tick the counter reaches
			// 2400; a counter already above 2400 never triggers it.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())
					? _livEnt2.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
					: 0) == 2400 && !entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
