/*
 * Handles player login, and is also callable without an event. A player whose COLLECTED_ITEMS
 * reads 0 is marked with 1 and receives three starter items dropped at their position. Several
 * per-player attributes are then zeroed, and a PLAYER_EVENT_STAGE of 10 or more is cleared. Last,
 * the shared MapVariables.BroadcastValue is adjusted to the current player count and synced
 * through syncData.
 */
package net.mcreator.paranormalactivity.procedures;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class PlayerJoinWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Hands the logged-in player's level and three coordinates to the shared logic, so items
		// drop where the player appears.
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
		// A reading of 0 marks a first join, and writing 1 right after stops a second handout. If
		// the attribute is missing, the read still gives 0.0 but the write is skipped, so the
		// items drop on every login.
		if (((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.COLLECTED_ITEMS.get()))
				? _livingEntity0.m_21051_(TheIdolModAttributes.COLLECTED_ITEMS.get()).m_22115_()
				: 0.0) == 0) {
			if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.COLLECTED_ITEMS.get())))
				_livingEntity1.m_21051_(TheIdolModAttributes.COLLECTED_ITEMS.get()).m_22100_(1);
			// Each drop happens only on a ServerLevel. 0 is passed to m_32010_ and m_149678_ is
			// called before m_7967_ adds the item to the level.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheIdolModItems.SPIRIT_BOX_OFF.get()));
				entityToSpawn.m_32010_(0);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheIdolModItems.EMF_0.get()));
				entityToSpawn.m_32010_(0);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TheIdolModItems.POLAROID_ITEM.get()));
				entityToSpawn.m_32010_(0);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
		}
		// These resets run on every login, first or not, and each only where the player has that
		// attribute.
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()))) {
			_livingEntity0.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()))) {
			_livingEntity1.m_21051_(TheIdolModAttributes.SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_VALUE.get()))) {
			_livingEntity2.m_21051_(TheIdolModAttributes.JUMPSCARE_VALUE.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))) {
			_livingEntity3.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()))) {
			_livingEntity4.m_21051_(TheIdolModAttributes.CHASE_MUSIC.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get()))) {
			_livingEntity5.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()))) {
			_livingEntity6.m_21051_(TheIdolModAttributes.PLAYER_BREATH_INTERVAL.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()))) {
			_livingEntity7.m_21051_(TheIdolModAttributes.FLASH_TRANSPARENCY.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(TheIdolModAttributes.EYES_CLOSED.get()))) {
			_livingEntity8.m_21051_(TheIdolModAttributes.EYES_CLOSED.get()).m_22100_(0);
		}
		if ((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_TYPE.get()))) {
			_livingEntity9.m_21051_(TheIdolModAttributes.JUMPSCARE_TYPE.get()).m_22100_(0);
		}
		// Stages of 10 or more are cleared to 0, while lower stages survive the login.
		if (((entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
				? _livingEntity10.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
				: 0.0) >= 10) {
			if ((entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())))
				_livingEntity12.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(0);
		}
		// The player count comes from the client connection's list when m_5776_ is true, and from
		// the server's m_7416_ otherwise. With exactly one player, BroadcastValue restarts at 0.
		if (((world.m_5776_()) ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) == 1) {
			TheIdolModVariables.MapVariables.get(world).BroadcastValue = 0;
			TheIdolModVariables.MapVariables.get(world).syncData(world);
		} else if (TheIdolModVariables.MapVariables.get(world).BroadcastValue != 0) {
			TheIdolModVariables.MapVariables.get(world).BroadcastValue = TheIdolModVariables.MapVariables.get(world).BroadcastValue
					/ (((world.m_5776_()) ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) - 1)
					* ((world.m_5776_()) ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_());
			TheIdolModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
