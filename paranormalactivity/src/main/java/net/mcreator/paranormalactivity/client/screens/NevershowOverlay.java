/*
 * Draws one line of procedure-built text near the top-left of the GUI each frame while an
 * argument-free switch procedure returns true. Client side only.
 */
package net.mcreator.paranormalactivity.client.screens;

import net.mcreator.paranormalactivity.procedures.NevershowProcedure;
import net.mcreator.paranormalactivity.procedures.Test2Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class NevershowOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		// The switch takes no arguments, so it cannot depend on this player. The player is needed
		// only to reach its level for the text.
		if (NevershowProcedure.execute()) {
			// The text starts at x 6, y 6, the same spot as the first row of the overlay1 readout.
			event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, Test2Procedure.execute(entity.m_9236_()), 6, 6, -1);
		}
	}
}
