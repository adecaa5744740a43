/*
 * Returns true only if CANPOLTERGEISTSSPAWN and POLTERGEISTGRABBING are both enabled and the
 * position's m_204166_ lookup matches neither mushroom_fields nor deep_dark.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class PoltergeistGrabRulesProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Both flags are evaluated before any world lookup. With either flag false, the result is
		// false without querying the position.
		return ((ParanormalActivityConfigConfiguration.CANPOLTERGEISTSSPAWN.get() == true) && (ParanormalActivityConfigConfiguration.POLTERGEISTGRABBING.get() == true)
				&& (!world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("mushroom_fields")) && !world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_dark"))));
	}
}
