/*
 * Accepts a position only when CANWHITEEYESSPAWN is on, the world's m_46803_ value there is at
 * most 1, and the location is neither mushroom_fields nor deep_dark.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class WhiteEyesRulesProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A reading of 0 or 1 passes and 2 fails. The tests run left to right and stop at the
		// first false one.
		return ((ParanormalActivityConfigConfiguration.CANWHITEEYESSPAWN.get() == true) && (world.m_46803_(BlockPos.m_274561_(x, y, z)) <= 1)
				&& (!world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("mushroom_fields")) && !world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_dark"))));
	}
}
