/*
 * Runs at the end of every player tick and, while the player's event-stage attribute is 8, drops
 * it back to 0 in either of two cases. The first is when a saved map position no longer holds a
 * block tagged as a door. The second is when the player is at least as close to that position as
 * to a second saved reference point. Both positions are read from the world's shared map variables
 * on each check. Players without the attribute count as stage 0 and are left alone.
 */
package net.mcreator.paranormalactivity.procedures;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerStage8Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passing the event selects the private overload; the player's level and current
			// coordinates become the world and position checked against the door.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing attribute reads as 0, so only living entities carrying the attribute at
		// exactly 8 enter this block.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) ? _livEnt0.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_() : 0) == 8) {
			// The empty branch means a tagged block at the saved spot keeps the stage, while
			// anything else there, including air, resets it.
			if ((world.m_8055_(BlockPos.m_274561_(TheIdolModVariables.MapVariables.get(world).DoorX, TheIdolModVariables.MapVariables.get(world).DoorY, TheIdolModVariables.MapVariables.get(world).DoorZ)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:isdoor"))))) {
			} else {
				if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					_livingEntity1.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
			}
			// Compares two distances from the player: to the door and to the reference point.
			// Example: player at (0,64,0) and door at (3,64,4) give 5, and a reference at (6,64,8)
			// gives 10; 5 <= 10, so the stage resets. Both checks run in turn, so after a reset by
			// the first this one may write 0 again.
			if (new Vec3(x, y, z).m_82554_(new Vec3(TheIdolModVariables.MapVariables.get(world).DoorX, TheIdolModVariables.MapVariables.get(world).DoorY, TheIdolModVariables.MapVariables.get(world).DoorZ)) <= new Vec3(x, y, z).m_82554_(new Vec3(TheIdolModVariables.MapVariables.get(world).DoorDistanceX, TheIdolModVariables.MapVariables.get(world).DoorDistanceY, TheIdolModVariables.MapVariables.get(world).DoorDistanceZ))) {
				if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
					_livingEntity8.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
			}
		}
	}
}
