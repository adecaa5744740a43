/*
 * At the end of each player tick, a nonzero STAGE_6VALUE attribute holds the player still by
 * zeroing velocity while the event-stage attribute is 6. Once the stage is anything else,
 * STAGE_6VALUE is cleared to 0, so the hold stops and later ticks skip the whole block.
 */
package net.mcreator.paranormalactivity.procedures;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Stage6playerprocedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A missing attribute reads as 0, which counts as inactive, so players without it are
		// never held.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get())) ? _livEnt0.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22115_() : 0) != 0) {
			if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) ? _livEnt1.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_() : 0) == 6) {
				entity.m_20256_(new Vec3(0, 0, 0));
			} else {
				if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(TheIdolModAttributes.STAGE_6VALUE.get()))
					_livingEntity3.m_21051_(TheIdolModAttributes.STAGE_6VALUE.get()).m_22100_(0);
			}
		}
	}
}
