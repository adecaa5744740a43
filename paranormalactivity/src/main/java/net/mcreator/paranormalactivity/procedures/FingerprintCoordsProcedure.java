/*
 * Builds a space-separated X Y Z string from the world's HandprintX, HandprintY and HandprintZ map
 * variables, looking up the map variables once per coordinate.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.world.level.LevelAccessor;

public class FingerprintCoordsProcedure {
	public static String execute(LevelAccessor world) {
		return ((TheIdolModVariables.MapVariables.get(world).HandprintX) + " "
				+ (TheIdolModVariables.MapVariables.get(world).HandprintY) + " "
				+ (TheIdolModVariables.MapVariables.get(world).HandprintZ));
	}
}
