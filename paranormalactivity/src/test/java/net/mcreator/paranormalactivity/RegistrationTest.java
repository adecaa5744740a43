/*
 * Checks what the mod registers under the the_idol namespace and which attributes its entities and
 * the player carry, then checks two creative tabs. Registry sizes come from inTheIdol, attribute
 * presence comes from the attribute maps of spawned entities, and tab contents come from
 * host.tabs.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlockEntities;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class RegistrationTest extends HostTest {
	/**
	 * Counts only the registry keys whose namespace is the_idol, so entries from other mods or the
	 * game never add to the count.
	 */
	private static long inTheIdol(ForgeRegistry<?> registry) {
		return registry.entries().keySet().stream().filter(id -> id.m_135827_().equals("the_idol")).count();
	}

	@Test
	void theIdolRegistersEveryKindWithItsAttributes() {
		// These are exact counts: adding or removing one entity, sound, block, menu or item in the
		// namespace breaks the matching assertion.
		assertEquals(19, inTheIdol(ForgeRegistries.ENTITY_TYPES));
		assertEquals(60, inTheIdol(ForgeRegistries.SOUND_EVENTS));
		assertEquals(3, inTheIdol(ForgeRegistries.BLOCKS));
		assertEquals(2, inTheIdol(ForgeRegistries.MENU_TYPES));
		assertEquals(23, inTheIdol(ForgeRegistries.ITEMS));
		// The footprint block entity type must list the footprint block among its valid blocks,
		// tying the two registrations together.
		assertTrue(TheIdolModBlockEntities.FOOTPRINT_BLOCK.get().validBlocks.contains(TheIdolModBlocks.FOOTPRINT_BLOCK.get()));
		// The loop walks the whole entity registry, filters by namespace, and requires default
		// attributes for every the_idol type found.
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues())
			if (ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("the_idol"))
				assertTrue(DefaultAttributes.m_22301_(type), type + " has attributes");
		// The idol and spider are spawned eight blocks either side of the player, so each
		// attribute check runs on a live entity.
		LivingEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), host.player.m_20183_().m_7918_(8, 0, 0));
		LivingEntity spider = host.spawn(TheIdolModEntities.THE_IDOL_SPIDER.get(), host.player.m_20183_().m_7918_(-8, 0, 0));
		assertTrue(idol.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get()));
		assertFalse(spider.m_21204_().m_22171_(TheIdolModAttributes.TIMES_FLASHED.get()), "only the idol is on the TIMES_FLASHED list");
		assertTrue(spider.m_21204_().m_22171_(TheIdolModAttributes.CHASE_MUSIC.get()));
		assertTrue(host.player.m_21204_().m_22171_(TheIdolModAttributes.JUMPSCARE_TYPE.get()));
		// The comparison is strict, so a max health of exactly 125 fails.
		assertTrue(idol.m_21233_() > 125, "the idol can lose health before it counts as defeated");
	}

	@Test
	void creativeTabsListTheToolsAndTheTwoIdolEggs() {
		// List equality checks both contents and order, so the combat tab must hold exactly these
		// two items in this order.
		List<Item> combat = host.tabs.get(CreativeModeTabs.f_256797_).stream().map(ItemStack::m_41720_).toList();
		assertEquals(List.of(TheIdolModItems.SPIRIT_BOX_ITEM.get(), TheIdolModItems.THERMOMETER.get()), combat);
		List<Item> eggs = host.tabs.get(CreativeModeTabs.f_256731_).stream().map(ItemStack::m_41720_).toList();
		// containsAll only requires both eggs to appear; any other items in the tab are allowed.
		assertTrue(eggs.containsAll(List.of(TheIdolModItems.IDOL_JUMPSCARE_MODEL_1_SPAWN_EGG.get(), TheIdolModItems.IDOL_CRYING_ENTITY_SPAWN_EGG.get())));
	}
}
