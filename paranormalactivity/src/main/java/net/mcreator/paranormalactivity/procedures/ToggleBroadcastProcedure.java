/*
 * Flips the world-wide broadcast flag stored in the mod's map variables, syncs the change, and
 * tells the triggering player the new value.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ToggleBroadcastProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the flag is touched, so a call with no triggering entity
		// toggles nothing.
		if (entity == null)
			return;
		TheIdolModVariables.MapVariables.get(world).enableBroadcast = !TheIdolModVariables.MapVariables.get(world).enableBroadcast;
		// The sync must follow the flip so the new value is sent out, and the message below reads
		// the flipped value.
		TheIdolModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Broadcast Enabled set to: " + TheIdolModVariables.MapVariables.get(world).enableBroadcast), false);
	}
}
