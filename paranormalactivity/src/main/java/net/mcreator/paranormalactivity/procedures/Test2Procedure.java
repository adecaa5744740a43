/*
 * Returns the chattext string held in the world's shared map variables, read again on each call.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Test2Procedure {
	public static String execute(LevelAccessor world) {
		return ((TheIdolModVariables.MapVariables.get(world).chattext));
	}
}
