/*
 * Checks two things about the host. First, the mod loads with entries in both the
 * paranormal_activity and the_idol namespaces, and a player is present on both sides and picks up
 * the login kit. Second, TheIdolMod.queueServerWork delays server-side work by its tick count and
 * lets queued work queue more.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Host;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest extends HostTest {
	@Test
	void theModStartsWithBothNamespacesAndAPlayerOnBothSides() {
		assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("paranormal_activity:lightman")));
		assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("the_idol:the_idol_entity")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("paranormal_activity:eerie_noise")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("the_idol:polaroid_item")));
		assertTrue(host.clientLevel.m_6907_().contains(host.localPlayer));
		host.tick(5);
		// Five ticks give the login handler time to hand over the polaroid item.
		assertTrue(Host.logged("[pickup] player Dev picked up 1 the_idol:polaroid_item"), "the login kit is picked up");
	}

	@Test
	void queuedWorkRunsOnceOnTheServerAfterItsTicksAndMayQueueMore() {
		List<String> ran = new ArrayList<>();
		// The first task runs on tick 3 and queues the second for 2 ticks later, that is tick 5.
		host.onServer(() -> TheIdolMod.queueServerWork(3, () -> {
			ran.add("first");
			TheIdolMod.queueServerWork(2, () -> ran.add("second"));
		}));
		// Queued from client code; no expected list contains "client", so only server-side
		// queueing runs.
		host.onClient(() -> TheIdolMod.queueServerWork(1, () -> ran.add("client")));
		// Ticks 1 and 2 run nothing, tick 3 runs "first", and ticks 4 to 8 must include "second"
		// exactly once.
		host.tick(2);
		assertEquals(List.of(), ran);
		host.tick(1);
		assertEquals(List.of("first"), ran);
		host.tick(5);
		assertEquals(List.of("first", "second"), ran);
	}
}
