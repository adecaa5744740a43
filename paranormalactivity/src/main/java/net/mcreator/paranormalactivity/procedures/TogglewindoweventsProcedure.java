/*
 * Flips the world-wide ToggleWindowevents flag kept in the map variables, syncs it, then tells a
 * player the new value in chat.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TogglewindoweventsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the flag is touched.
		if (entity == null)
			return;
		// Each call inverts the stored value, so two calls in a row restore it.
		TheIdolModVariables.MapVariables.get(world).ToggleWindowevents = !TheIdolModVariables.MapVariables.get(world).ToggleWindowevents;
		TheIdolModVariables.MapVariables.get(world).syncData(world);
		// The chat message is skipped when the player's level is client-side.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Window Events set to: " + TheIdolModVariables.MapVariables.get(world).ToggleWindowevents)),
					false);
	}
}
