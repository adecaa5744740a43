/*
 * Lays a full-window image over the GUI each frame while its display procedure, given the local
 * player, returns true. Registered for the client only.
 */
package net.mcreator.paranormalactivity.client.screens;

import net.mcreator.paranormalactivity.procedures.Overlay2DisplayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class Overlay2Overlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The window size is read every frame so the image tracks resizes.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// The procedure needs a player, so frames without one are skipped.
		if (entity == null)
			return;
		if (Overlay2DisplayProcedure.execute(entity)) {
			// w and h serve as both area and texture size, stretching the image from 0,0 across
			// the window.
			event.getGuiGraphics().m_280163_(new ResourceLocation("the_idol:textures/screens/overlay2.png"), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
