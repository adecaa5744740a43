/*
 * Returns true only when LIGHTMANSPAWN is on and the position's m_204166_ lookup matches neither
 * mushroom_fields nor deep_dark.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class LightmanRulesProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The flag is read first, and && stops there when it is false, so the world is only
		// queried when it is enabled.
		return ((ParanormalActivityConfigConfiguration.LIGHTMANSPAWN.get() == true)
				&& (!world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("mushroom_fields")) && !world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_dark"))));
	}
}
