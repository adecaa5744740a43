/*
 * Checks what the mod keeps and what it resets on a player across a login and a respawn. The
 * starting kit is given once, marked by COLLECTED_ITEMS at 1, and the event and jumpscare
 * attributes go back to 0. Attributes are set through setAttr, events are posted on the server
 * thread, and results come from attributes and Host log lines.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.minecraft.client.main.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

class PlayerStateTest extends HostTest {
	@Test
	void theLoginKitComesOnceAndALoginResetsTheEvent() {
		host.tick(3);
		assertTrue(host.player.m_150109_().contains(TheIdolModItems.SPIRIT_BOX_OFF.get()));
		assertTrue(host.player.m_150109_().contains(TheIdolModItems.EMF_0.get()));
		assertTrue(host.player.m_150109_().contains(TheIdolModItems.POLAROID_ITEM.get()));
		assertEquals(1, attr(host.player, TheIdolModAttributes.COLLECTED_ITEMS));
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 7);
		setAttr(TheIdolModAttributes.JUMPSCARE_VALUE, 3);
		// Clearing the log makes the "[spawn] item" count below cover only what the second login
		// caused.
		Host.LOG.clear();
		// The login is posted again for the same player, so COLLECTED_ITEMS, already 1, must keep
		// a second kit from being given.
		host.onServer(() -> host.post(new PlayerEvent.PlayerLoggedInEvent(host.player)));
		host.tick(3);
		assertEquals(0, Host.count("[spawn] item"), "no second kit");
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
		assertEquals(0, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
	}

	@Test
	void attributesSurviveARespawnAndTheEventStageIsReset() {
		host.tick(3);
		setAttr(TheIdolModAttributes.TIMES_FLASHED, 3);
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 4);
		ServerPlayer before = host.player;
		// Killing replaces the player object. The assertNotSame confirms that host.player now
		// points at the new one before the carried-over values are read.
		host.kill(host.player);
		host.tick(1);
		assertNotSame(before, host.player);
		assertTrue(Host.logged("[respawn] Dev respawned"));
		// TIMES_FLASHED (3) and COLLECTED_ITEMS (1) carry over from the dead player, while
		// PLAYER_EVENT_STAGE goes from 4 back to 0.
		assertEquals(3, attr(host.player, TheIdolModAttributes.TIMES_FLASHED));
		assertEquals(1, attr(host.player, TheIdolModAttributes.COLLECTED_ITEMS));
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
	}
}
