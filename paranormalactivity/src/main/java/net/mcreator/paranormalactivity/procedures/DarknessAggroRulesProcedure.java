/*
 * Decides whether a position qualifies by requiring three config flags to be on and excluding two
 * location ids.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class DarknessAggroRulesProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The three flags must all be true before the world is queried, because && short-circuits.
		// Even with all flags on, a position whose m_204166_ lookup matches mushroom_fields or
		// deep_dark still yields false.
		return ((ParanormalActivityConfigConfiguration.CANPOLTERGEISTSSPAWN.get() == true) && (ParanormalActivityConfigConfiguration.CANPOLTERGEISTSAPPLYDARKNESS.get() == true)
				&& (ParanormalActivityConfigConfiguration.CANPOLTERGEISTSATTACK.get() == true)
				&& (!world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("mushroom_fields")) && !world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_dark"))));
	}
}
