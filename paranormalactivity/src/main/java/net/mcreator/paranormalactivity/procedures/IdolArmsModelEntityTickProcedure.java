/*
 * Each call scans the world's player list and teleports the given entity to 300 blocks above every
 * player whose PLAYER_EVENT_STAGE is exactly 6. With several such players the entity is moved once
 * per match and ends above the last one in list order. The list is copied into an ArrayList first,
 * so changes to it during the loop do not disturb the iteration.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class IdolArmsModelEntityTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Move the entity 300 blocks above any player whose event stage is 6
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())
					? _livEnt0.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22115_()
					: 0) == 6) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 300), (entityiterator.m_20189_()));

					// If the moved entity is itself a server player, its connection also receives
					// the same target with its current rotation, so its client follows the move.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 300), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
