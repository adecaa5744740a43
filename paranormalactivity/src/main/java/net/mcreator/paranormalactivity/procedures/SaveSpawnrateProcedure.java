/*
 * Reads the spawn-rate text field from the GUI state, stores the number as the world's Spawnrate,
 * syncs it, and reports the resulting chance to the player.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.HashMap;

import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SaveSpawnrateProcedure {
    public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
        if (entity == null || guistate == null)
            return;
        // Unparsable text, or a missing text:spawnratetext entry, which gives an empty string,
        // makes convert return 0.
        TheIdolModVariables.MapVariables.get(world).Spawnrate = new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert((guistate.containsKey("text:spawnratetext") ? ((EditBox) guistate.get("text:spawnratetext")).m_94155_() : ""));
        TheIdolModVariables.MapVariables.get(world).syncData(world);
        // The chance is printed as 24000 divided by the rate: a rate of 2400 shows 10.0, and a
        // rate of 0 is a double division that prints Infinity.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("Spawnrate set to: " + TheIdolModVariables.MapVariables.get(world).Spawnrate + " ( 1 in "
                    + (24000 / TheIdolModVariables.MapVariables.get(world).Spawnrate) + " chance every tick)"), false);
    }
}
