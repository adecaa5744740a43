/*
 * Covers all 31 paranormal_activity kinds, each looked up by name in the Forge registries: KINDS
 * holds the names and type resolves them. The tests hatch every kind from its egg, check the egg
 * order in the Spawn Eggs tab, hurt each kind, and look up its renderer. Eggs are used on GROUND
 * from the player's hand, and alive finds the hatched mob by its exact type. The shadowman eyes
 * may vanish the moment they are added, so their eggs are retried or the eyes are skipped. KINDS,
 * GROUND and type are shared with the spawn rules tests.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Host;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** The 31 paranormal_activity kinds, their eggs in the Spawn Eggs tab, the poltergeists' vanishing and the renderers. */
class ParanormalActivityEntitiesTest extends HostTest {
	/** The 31 kinds in the order of ParanormalActivityModTabs. */
	static final List<String> KINDS = List.of("poltergeist_aggro", "poltergeist", "poltergeist_stalking", "shadowman", "shadowman_stalking", "poltergeist_aggro_2",
			"poltergeist_shadow", "poltergeist_shadow_2", "poltergeist_darkness", "poltergeist_darkness_aggro", "shadowman_eyes", "shadowman_eyes_stalking", "white_eyes",
			"white_eyes_watching", "insomnia", "poltergeist_noises", "poltergeist_breathe", "poltergeist_cave", "shadowman_stare", "ghostly_smoke", "shadowish_smoke",
			"shadowman_invisible", "shadowman_split_second", "lightman", "poltergeist_grab", "shadowman_chase", "shadow_villager", "shadow_villager_stalking",
			"ghostly_smoke_distant", "shadowish_smoke_distant", "shadow_villager_stare");
	/**
	 * The top block of the flat world; eggs used on its upper face hatch one block higher.
	 */
	static final BlockPos GROUND = new BlockPos(3, Level.FLAT_TOP, 3);

	static EntityType<?> type(String kind) {
		return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("paranormal_activity", kind));
	}

	static boolean eyes(String kind) {
		return kind.startsWith("shadowman_eyes");
	}

	private LivingEntity alive(EntityType<?> type) {
		// First entity of exactly that type, or null when there is none; the cast assumes that
		// every kind is a living entity.
		return host.level.allEntities().stream().filter(e -> e.m_6095_() == type).map(LivingEntity.class::cast).findFirst().orElse(null);
	}

	@Test
	void eachKindHatchesFromItsEggWithItsAttributes() {
		for (String kind : KINDS) {
			EntityType<?> type = type(kind);
			host.hold(ForgeRegistries.ITEMS.getValue(new ResourceLocation("paranormal_activity", kind + "_spawn_egg")));
			LivingEntity e = null;
			// the shadowman eyes vanish at once half of the time (ShadowmanEyesTimerProcedure), so their egg may take more tries
			for (int tries = eyes(kind) ? 64 : 1; e == null && tries > 0; tries--) {
				// Each try uses the held egg on GROUND's top face.
				host.rightClickBlock(GROUND, Direction.UP);
				e = alive(type);
			}
			assertNotNull(e, kind + " hatches");
			assertEquals(GROUND.m_7494_(), e.m_20183_(), kind);
			// These six checks expect the same values for every kind: health 10, then 10, 0.3, 3,
			// 0 and 16.
			assertEquals(10, e.m_21223_(), kind);
			assertEquals(10, e.m_21133_(Attributes.f_22276_), kind);
			assertEquals(0.3, e.m_21133_(Attributes.f_22279_), 1e-9, kind);
			assertEquals(3, e.m_21133_(Attributes.f_22281_), kind);
			assertEquals(0, e.m_21133_(Attributes.f_22284_), kind);
			assertEquals(16, e.m_21133_(Attributes.f_22277_), kind);
		}
		// One tick lets the client receive its copies.
		host.tick(1);
		for (String kind : KINDS) {
			Entity copy = host.clientCopy(alive(type(kind)));
			assertNotNull(copy, kind + " shows on the client");
			assertSame(type(kind), copy.m_6095_());
		}
		// One spawn line per kind, so the eyes' failed tries log none.
		assertEquals(KINDS.size(), Host.count("[spawn] paranormal_activity:"));
	}

	@Test
	void theSpawnEggsTabListsThe31EggsInFileOrder() {
		// Keeps this mod's items from the Spawn Eggs tab, in tab order, as plain paths.
		List<String> eggs = host.tabs.get(CreativeModeTabs.f_256731_).stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()))
				.filter(id -> id.m_135827_().equals("paranormal_activity")).map(ResourceLocation::m_135815_).toList();
		assertEquals(KINDS.stream().map(k -> k + "_spawn_egg").toList(), eggs);
	}

	@Test
	void aHurtPoltergeistVanishesAndNoOtherKindDoes() {
		for (String kind : KINDS) {
			// The eyes may vanish on being added, which would tell nothing about hurting them.
			if (eyes(kind))
				continue;
			Entity e = host.spawn(type(kind), GROUND.m_7494_());
			host.hurt(e, 1);
			// A single point of damage removes a poltergeist; every other kind stays.
			assertEquals(kind.startsWith("poltergeist"), e.m_213877_(), kind);
		}
		// Twelve kinds start with "poltergeist", and each is removed once; no death line appears,
		// so they are removed, not killed.
		assertEquals(12, Host.count("[remove] paranormal_activity:poltergeist"));
		assertEquals(0, Host.count("[death]"));
		host.tick(1);
		assertTrue(host.clientLevel.allEntities().stream().noneMatch(e -> e.typeId().startsWith("paranormal_activity:poltergeist")), "gone on the client too");
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void eachKindHasItsRenderer() {
		for (String kind : KINDS) {
			EntityRenderer r = host.entityRenderers.get(type(kind));
			assertNotNull(r, kind);
			// Builds the class name from the kind: "shadowman_eyes_stalking" gives
			// ShadowmanEyesStalkingRenderer, and "poltergeist_aggro_2" gives
			// PoltergeistAggro2Renderer, since uppercasing a digit leaves it as it is.
			String name = Arrays.stream(kind.split("_")).map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining());
			assertEquals(name + "Renderer", r.getClass().getSimpleName());
			// Asks for the texture of a fresh client-side entity of the kind; it must lie in this
			// mod's namespace.
			ResourceLocation texture = r.m_5478_(type(kind).m_20615_(host.clientLevel));
			assertEquals("paranormal_activity", texture.m_135827_(), kind);
		}
		// No renderers beyond the 31 are registered for this mod's types.
		assertEquals(KINDS.size(), host.entityRenderers.keySet().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("paranormal_activity")).count());
	}
}
