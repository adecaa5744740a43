/*
 * Checks two items that swap themselves while held: the EMF reader follows the world's
 * EntitySpawnStage, but only in the main hand, and the spirit box toggles on each use and hisses
 * on the client while it is on.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.client.main.Host;
import net.minecraft.world.item.ItemStack;

class ItemsTest extends HostTest {
	@Test
	void theEmfReaderInHandShowsTheCurrentReadingAndOthersStayAsTheyAre() {
		host.tick(3);
		// A second EMF reader in slot 5, away from the hand, shows that only the held one changes.
		host.player.m_150109_().f_35974_.set(5, new ItemStack(TheIdolModItems.EMF_0.get()));
		host.hold(TheIdolModItems.EMF_0.get());
		host.tick(2);
		assertEquals(TheIdolModItems.EMF_1.get(), host.player.m_21205_().m_41720_(), "spawn stage 0 reads 1");
		assertEquals(TheIdolModItems.EMF_0.get(), host.player.m_150109_().f_35974_.get(5).m_41720_(), "an EMF not in hand is not touched");
		TheIdolModVariables.MapVariables.get(host.level).EntitySpawnStage = 3;
		host.tick(2);
		// At stage 3 the reading is neither 0 nor 1.
		assertTrue(host.player.m_21205_().m_41720_() != TheIdolModItems.EMF_0.get() && host.player.m_21205_().m_41720_() != TheIdolModItems.EMF_1.get(), "stage 3 reads 2 to 5");
	}

	@Test
	void theSpiritBoxSwitchesOnAndOffAndHissesOnTheClientWhileOn() {
		host.tick(3);
		host.hold(TheIdolModItems.SPIRIT_BOX_OFF.get());
		host.useItem();
		assertEquals(TheIdolModItems.SPIRIT_BOX_ITEM.get(), host.player.m_21205_().m_41720_());
		Host.LOG.clear();
		host.tick(10);
		assertEquals(2, Host.count("[sound] the_idol:spiritboxstaticmono"));
		// Both hisses in 10 ticks play on the client at the player's block, 0 -60 0.
		assertEquals(2, Host.count("spiritboxstaticmono at 0 -60 0 PLAYERS vol 1.0 (client)"));
		host.useItem();
		assertEquals(TheIdolModItems.SPIRIT_BOX_OFF.get(), host.player.m_21205_().m_41720_());
		Host.LOG.clear();
		host.tick(10);
		// Switched off, it gives no hiss over 10 ticks.
		assertEquals(0, Host.count("spiritboxstaticmono"));
	}
}
