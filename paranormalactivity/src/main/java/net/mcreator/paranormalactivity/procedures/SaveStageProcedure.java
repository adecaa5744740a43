/*
 * Parses the stage text field from the GUI state, keeps the value as the world's EntitySpawnStage
 * when it lies from 0 to 4, otherwise stores 4, then syncs it and tells the player.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.HashMap;

import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SaveStageProcedure {
    public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
        if (entity == null || guistate == null)
            return;
        // The same text is parsed here twice and a third time below. The value is kept only if it
        // is neither above 4 nor below 0, so fractions such as 2.5 pass, and unparsable or missing
        // text parses to 0 and is stored as 0.
        if (!((new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert((guistate.containsKey("text:stage") ? ((EditBox) guistate.get("text:stage")).m_94155_() : ""))) > 4) && !((new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert((guistate.containsKey("text:stage") ? ((EditBox) guistate.get("text:stage")).m_94155_() : ""))) < 0)) {
            TheIdolModVariables.MapVariables.get(world).EntitySpawnStage = new Object() {
                double convert(String s) {
                    try {
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                    }
                    return 0;
                }
            }.convert((guistate.containsKey("text:stage") ? ((EditBox) guistate.get("text:stage")).m_94155_() : ""));
            TheIdolModVariables.MapVariables.get(world).syncData(world);
        } else {
            // Out-of-range input such as 7 or -1 is set to 4 either way, not to the nearer bound.
            TheIdolModVariables.MapVariables.get(world).EntitySpawnStage = 4;
            TheIdolModVariables.MapVariables.get(world).syncData(world);
        }
        // The confirmation is sent only when m_5776_ on the player's level is false.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("Stage set to: " + TheIdolModVariables.MapVariables.get(world).EntitySpawnStage), false);
    }
}
