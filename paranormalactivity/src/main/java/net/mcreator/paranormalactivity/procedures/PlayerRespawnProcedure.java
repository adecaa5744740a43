/*
 * Handles player respawn, and is also callable without an event. Several per-player attributes are
 * zeroed. If PLAYER_EVENT_STAGE was 4, up to ten TheIdolStalkRenderingEntityEntity instances
 * nearest the respawn point are removed before the stage itself is reset. The stage check must
 * therefore stay ahead of the reset of PLAYER_EVENT_STAGE further down.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Uses the player's level and coordinates as they are when the respawn event fires, so the
		// entity search below is centered on the respawn point.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry for callers without an event. The null event is never read by the private method.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))) {
			_livingEntity0.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))) {
			_livingEntity1.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))) {
			_livingEntity2.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))) {
			_livingEntity3.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
		}
		// Unlike the login handler, respawn also clears ENTITY_STAGE.
		if ((entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21204_().m_22171_(TheIdolModAttributes.ENTITY_STAGE.get()))) {
			_livingEntity4.m_21051_(TheIdolModAttributes.ENTITY_STAGE.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))) {
			_livingEntity5.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
		}
		// The stage is read here before it is zeroed below. Moving the reset above this check
		// would make the branch unreachable.
		if (((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
				? _livingEntity6.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0.0) == 4) {
			// Ten passes each query the area anew and act on whichever entity is nearest at that
			// moment. Passes that find the list empty do nothing.
			for (int index0 = 0; index0 < 10; index0++) {
				// The search box uses 999 on each axis around x,y,z. The list is fetched up to
				// three times per pass: once for the empty test and twice to pick the nearest.
				if (!world.m_6443_(TheIdolStalkRenderingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true)
						.isEmpty()) {
					// The nearest entity is chosen by sorting on m_20275_ against x,y,z. It is
					// removed only when its level reports m_5776_ false.
					if (!(world.m_6443_(TheIdolStalkRenderingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).findFirst().orElse(null)).m_9236_().m_5776_())
						(world.m_6443_(TheIdolStalkRenderingEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).findFirst().orElse(null)).m_146870_();
				}
			}
		}
		// Cleared whatever its previous value, so any stage, not just 4, ends on respawn.
		if ((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))) {
			_livingEntity7.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))) {
			_livingEntity8.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))) {
			_livingEntity9.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_TYPE.get()))) {
			_livingEntity10.m_21051_(TheIdolModAttributes.JUMPSCARE_TYPE.get()).m_22100_(0);
		}
	}
}
