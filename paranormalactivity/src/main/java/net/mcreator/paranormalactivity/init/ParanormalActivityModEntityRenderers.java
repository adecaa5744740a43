/*
 * Binds each of the mod's entity types to the client renderer that draws it, by answering the
 * renderer-registration event on the client side of the mod event bus. The single handler pairs an
 * entity type, fetched from the mod's entity registry holder, with a renderer constructor
 * reference, and the game later calls that constructor with its rendering context when it builds
 * its renderers. No state is kept here, so the only ordering rule is that the entity types must
 * already be registered when the event fires.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.client.renderer.GhostlySmokeDistantRenderer;
import net.mcreator.paranormalactivity.client.renderer.GhostlySmokeRenderer;
import net.mcreator.paranormalactivity.client.renderer.InsomniaRenderer;
import net.mcreator.paranormalactivity.client.renderer.LightmanRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistAggro2Renderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistAggroRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistBreatheRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistCaveRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistDarknessAggroRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistDarknessRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistGrabRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistNoisesRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistShadow2Renderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistShadowRenderer;
import net.mcreator.paranormalactivity.client.renderer.PoltergeistStalkingRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowVillagerRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowVillagerStalkingRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowVillagerStareRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowishSmokeDistantRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowishSmokeRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanChaseRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanEyesRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanEyesStalkingRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanInvisibleRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanSplitSecondRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanStalkingRenderer;
import net.mcreator.paranormalactivity.client.renderer.ShadowmanStareRenderer;
import net.mcreator.paranormalactivity.client.renderer.WhiteEyesRenderer;
import net.mcreator.paranormalactivity.client.renderer.WhiteEyesWatchingRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus with Dist.CLIENT means this class is only picked up on a physical
 * client, where the client-only renderer classes exist; RegisterRenderers is a mod-bus event, so
 * moving the handler to the FORGE bus would mean it never runs.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ParanormalActivityModEntityRenderers {
	/**
	 * Runs once per renderer registration pass; each call adds one type-to-provider pair, 31 in
	 * all, and nothing is returned because the event itself collects the pairs. A new entity type
	 * needs its own line here to be drawn.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the RegistryObject to the registered EntityType, which needs entity
		// registration to have finished. PoltergeistAggroRenderer::new is passed as a provider
		// rather than as an instance, so no renderer is built until the game supplies its context.
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_AGGRO.get(), PoltergeistAggroRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST.get(), PoltergeistRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_STALKING.get(), PoltergeistStalkingRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN.get(), ShadowmanRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN_STALKING.get(), ShadowmanStalkingRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_AGGRO_2.get(), PoltergeistAggro2Renderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_SHADOW.get(), PoltergeistShadowRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_SHADOW_2.get(), PoltergeistShadow2Renderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_DARKNESS.get(), PoltergeistDarknessRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_DARKNESS_AGGRO.get(), PoltergeistDarknessAggroRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN_EYES.get(), ShadowmanEyesRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN_EYES_STALKING.get(), ShadowmanEyesStalkingRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.WHITE_EYES.get(), WhiteEyesRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.WHITE_EYES_WATCHING.get(), WhiteEyesWatchingRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.INSOMNIA.get(), InsomniaRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_NOISES.get(), PoltergeistNoisesRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_BREATHE.get(), PoltergeistBreatheRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_CAVE.get(), PoltergeistCaveRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN_STARE.get(), ShadowmanStareRenderer::new);
		// GHOSTLY_SMOKE and GHOSTLY_SMOKE_DISTANT are separate entity types, so each needs its own
		// renderer line even though they share a name stem; the same holds for the shadowish pair.
		event.registerEntityRenderer(ParanormalActivityModEntities.GHOSTLY_SMOKE.get(), GhostlySmokeRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWISH_SMOKE.get(), ShadowishSmokeRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN_INVISIBLE.get(), ShadowmanInvisibleRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN_SPLIT_SECOND.get(), ShadowmanSplitSecondRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.LIGHTMAN.get(), LightmanRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.POLTERGEIST_GRAB.get(), PoltergeistGrabRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWMAN_CHASE.get(), ShadowmanChaseRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOW_VILLAGER.get(), ShadowVillagerRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOW_VILLAGER_STALKING.get(), ShadowVillagerStalkingRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.GHOSTLY_SMOKE_DISTANT.get(), GhostlySmokeDistantRenderer::new);
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOWISH_SMOKE_DISTANT.get(), ShadowishSmokeDistantRenderer::new);
		// Last registration; an entity type added to the entity registry needs its renderer import
		// and a line like these, or the client has no renderer for it.
		event.registerEntityRenderer(ParanormalActivityModEntities.SHADOW_VILLAGER_STARE.get(), ShadowVillagerStareRenderer::new);
	}
}
