/*
 * Shows a full-window image with five lines of text on top. Each line is built by its own
 * procedure from the GUI scale, the level or the local player. Nothing is drawn unless an
 * argument-free display procedure returns true, and only on the client.
 */
package net.mcreator.paranormalactivity.client.screens;

import net.mcreator.paranormalactivity.procedures.BreathIntervalProcedure;
import net.mcreator.paranormalactivity.procedures.FingerprintCoordsProcedure;
import net.mcreator.paranormalactivity.procedures.GuiScaleProcedure;
import net.mcreator.paranormalactivity.procedures.HeadYawProcedure;
import net.mcreator.paranormalactivity.procedures.Overlay1DisplayOverlayIngameProcedure;
import net.mcreator.paranormalactivity.procedures.YaxisDegreesProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class Overlay1Overlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// Returning early keeps every procedure below from receiving a null player.
		if (entity == null)
			return;
		if (Overlay1DisplayOverlayIngameProcedure.execute()) {
			// The image is drawn first so the text rows that follow land on top of it.
			event.getGuiGraphics().m_280163_(new ResourceLocation("the_idol:textures/screens/overlay1.png"), 0, 0, 0, 0, w, h, w, h);
			// All rows start at x 6 and sit 12 units apart, at y 6, 18, 30, 42 and 54. Adding a
			// row means continuing that step.
			event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, GuiScaleProcedure.execute(), 6, 6, -1);
			// This row receives only the player's level, not the player.
			event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, FingerprintCoordsProcedure.execute(entity.m_9236_()), 6, 18, -1);
			// This row and the two after it each receive the player itself.
			event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, BreathIntervalProcedure.execute(entity), 6, 30, -1);
			event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, HeadYawProcedure.execute(entity), 6, 42, -1);
			event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, YaxisDegreesProcedure.execute(entity), 6, 54, -1);
		}
	}
}
