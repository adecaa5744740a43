/*
 * Flips the world-wide ToggleChaseMusic flag, syncs the map variables, and on the server tells the
 * player the new setting in chat; a null entity leaves the flag unchanged.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TogglechasemusicProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		TheIdolModVariables.MapVariables.get(world).ToggleChaseMusic = !TheIdolModVariables.MapVariables.get(world).ToggleChaseMusic;
		TheIdolModVariables.MapVariables.get(world).syncData(world);
		// The flag is read after the flip, so the message shows the new value.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Chase Music set to: " + TheIdolModVariables.MapVariables.get(world).ToggleChaseMusic)),
					false);
	}
}
