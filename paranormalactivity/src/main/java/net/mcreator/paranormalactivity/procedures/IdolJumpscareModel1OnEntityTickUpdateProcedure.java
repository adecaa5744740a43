/*
 * Each call moves the entity to 300 above every entity from world.m_6907_() whose JUMPSCARED value
 * is non-zero. It counts its own calls in TIME_SPAWNED and calls m_146870_ outside the client side
 * once that count reaches 95.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class IdolJumpscareModel1OnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With several matches the entity is moved once per match, ending above the last one in
		// the list.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARED.get())
					? _livEnt0.m_21051_(TheIdolModAttributes.JUMPSCARED.get()).m_22115_()
					: 0) != 0) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 300), entityiterator.m_20189_());
					// A ServerPlayer also has the new position sent through f_8906_, keeping its
					// current rotation.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 300),
								(entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		if (entity instanceof LivingEntity _livEntSet && _livEntSet.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get())) {
			_livEntSet.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_(((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
					? _livEnt6.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
					: 0) + 1);
		}
		// From a base of 0 this passes on the 95th call; a missing attribute stays 0 and never
		// passes.
		if (((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21204_().m_22171_(TheIdolModAttributes.TIME_SPAWNED.get()))
				? _livEnt11.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22115_()
				: 0) >= 95) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
