/*
 * Maps each of the nineteen entity types from TheIdolModEntities to its renderer on the client
 * when renderers are registered. The method reads the RegistryObject fields, so it relies on
 * entity-type registration having completed first. Each renderer is given as a constructor
 * reference that the client invokes later with its renderer context, rather than being built here.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.client.renderer.IdolArmsRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolCrouchingModelRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolCryingEntityRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolCryingModelRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolDarknessEntityRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolDwellerEntityRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolHangingModelRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolJumpscareModel1Renderer;
import net.mcreator.paranormalactivity.client.renderer.IdolJumpscareModel2Renderer;
import net.mcreator.paranormalactivity.client.renderer.IdolPeekBedModelRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolPeekWindowModelRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolSneakUpEntityRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolStalkModelRenderer;
import net.mcreator.paranormalactivity.client.renderer.IdolStaringModelRenderer;
import net.mcreator.paranormalactivity.client.renderer.TheIdolEntityRenderer;
import net.mcreator.paranormalactivity.client.renderer.TheIdolSpiderRenderer;
import net.mcreator.paranormalactivity.client.renderer.TheIdolStalkRenderingEntityRenderer;
import net.mcreator.paranormalactivity.client.renderer.TheIdolWindowBreakEventRenderer;
import net.mcreator.paranormalactivity.client.renderer.TheIdolWindowEventRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the physical client through Dist.CLIENT, so a dedicated server never loads this class
 * or the renderer classes it references. The handler sits on the mod bus, where
 * EntityRenderersEvent.RegisterRenderers is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheIdolModEntityRenderers {
	/**
	 * Makes one call per type, in the same order as the fields, and a type with no line here has
	 * no renderer on the client. Each renderer class's constructor must accept the provider
	 * context that registerEntityRenderer passes to it when it builds the renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() returns the type object the deferred register created, and the renderer is keyed
		// by that object rather than by its registry name.
		event.registerEntityRenderer(TheIdolModEntities.IDOL_STARING_MODEL.get(), IdolStaringModelRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.THE_IDOL_ENTITY.get(), TheIdolEntityRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get(), TheIdolWindowEventRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_HANGING_MODEL.get(), IdolHangingModelRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_PEEK_BED_MODEL.get(), IdolPeekBedModelRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get(), TheIdolWindowBreakEventRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_PEEK_WINDOW_MODEL.get(), IdolPeekWindowModelRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_STALK_MODEL.get(), IdolStalkModelRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY.get(), TheIdolStalkRenderingEntityRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_JUMPSCARE_MODEL_1.get(), IdolJumpscareModel1Renderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_JUMPSCARE_MODEL_2.get(), IdolJumpscareModel2Renderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_DWELLER_ENTITY.get(), IdolDwellerEntityRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_DARKNESS_ENTITY.get(), IdolDarknessEntityRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_ARMS.get(), IdolArmsRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_SNEAK_UP_ENTITY.get(), IdolSneakUpEntityRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_CRYING_MODEL.get(), IdolCryingModelRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_CRYING_ENTITY.get(), IdolCryingEntityRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.IDOL_CROUCHING_MODEL.get(), IdolCrouchingModelRenderer::new);
		event.registerEntityRenderer(TheIdolModEntities.THE_IDOL_SPIDER.get(), TheIdolSpiderRenderer::new);
	}
}
