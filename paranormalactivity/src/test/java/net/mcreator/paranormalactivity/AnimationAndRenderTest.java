/*
 * Checks, through the shared test host, that the idol's animation name reaches the client and that
 * the mod's entities, block entity and items get GeckoLib or humanoid renderers. The first test
 * changes a spawned idol on the server, ticks twice so the client copy catches up, and then reads
 * that copy and the host log. The second counts renderers over the entity types registered under
 * the the_idol namespace. It then checks that the darkness entity's pitch is copied into its
 * model's Neck2 bone.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModBlockEntities;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.minecraft.client.main.Host;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

class AnimationAndRenderTest extends HostTest {
	@Test
	void aSetAnimationIsHandedToTheProcedureAndPlayedOnTheClient() {
		// The idol is placed 6 blocks along x from the player's block position, so it is near
		// enough to tick with the player.
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), host.player.m_20183_().m_7918_(6, 0, 0));
		host.onServer(() -> idol.m_21153_(100));
		// Two ticks give the server tick time to run and the client copy time to receive the
		// change.
		host.tick(2);
		assertEquals("stun", ((TheIdolEntityEntity) host.clientCopy(idol)).animationprocedure, "the defeated idol's tick sets stun");
		// The server-side synced animation stays "undefined", so the value on the client can only
		// have come through the procedure, not through the synced field.
		assertEquals("undefined", idol.getSyncedAnimation());
		assertTrue(Host.logged("procedure plays stun (client)"));
	}

	@Test
	void everyIdolKindHasItsRendererAndTheDarknessTurnsItsNeck() {
		int geo = 0, humanoid = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues())
			if (ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("the_idol")) {
				if (host.entityRenderers.get(type) instanceof GeoEntityRenderer)
					geo++;
				else if (host.entityRenderers.get(type) instanceof HumanoidMobRenderer)
					humanoid++;
			}
		// 17 GeckoLib and 2 humanoid renderers make 19 matched types.
		assertEquals(17, geo);
		assertEquals(2, humanoid);
		assertInstanceOf(GeoBlockRenderer.class, host.blockEntityRenderers.get(TheIdolModBlockEntities.FOOTPRINT_BLOCK.get()));
		assertInstanceOf(GeoItemRenderer.class, host.itemRenderers.get(TheIdolModItems.EMF_3.get()));
		assertInstanceOf(GeoItemRenderer.class, host.itemRenderers.get(TheIdolModItems.FOOTPRINT_BLOCK.get()));
		// The darkness is spawned 4 blocks higher and 15 along z, so facing the player takes a
		// downward pitch.
		IdolDarknessEntityEntity d = host.spawn(TheIdolModEntities.IDOL_DARKNESS_ENTITY.get(), host.player.m_20183_().m_7918_(0, 4, 15));
		host.tick(2);
		float pitch = host.clientCopy(d).m_146909_();
		assertTrue(pitch > 5, "the darkness looks down at its target");
		GeoEntityRenderer<?> r = (GeoEntityRenderer<?>) host.entityRenderers.get(TheIdolModEntities.IDOL_DARKNESS_ENTITY.get());
		// The pitch is converted from degrees to radians before comparing, so 30 degrees must show
		// as about 0.5236 on Neck2's X rotation, within 1e-4.
		assertEquals(pitch * Math.PI / 180, r.getGeoModel().getAnimationProcessor().getBone("Neck2").getRotX(), 1e-4);
	}
}
