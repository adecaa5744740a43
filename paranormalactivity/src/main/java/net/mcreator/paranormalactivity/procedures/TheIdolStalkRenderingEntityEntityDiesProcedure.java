package net.mcreator.paranormalactivity.procedures;

import java.util.ArrayList;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TheIdolStalkRenderingEntityEntityDiesProcedure {
	/**
	 * Resets every player at event stage 4 back to 0. Players without the attribute read as 0 and
	 * are skipped. The loop runs over a copy of the player list.
	 */
	public static void execute(LevelAccessor world) {
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if ((entityiterator instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()) ? _livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).getBaseValue() : 0) == 4) {
				if (entityiterator instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
					_livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).setBaseValue(0.0);
				}
			}
		}
	}
}
