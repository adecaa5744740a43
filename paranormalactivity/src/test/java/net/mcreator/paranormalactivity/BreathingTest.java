/*
 * Drives the breathing event, stage 2 of PLAYER_EVENT_STAGE, and checks its timing by counting
 * lines in the host log. Calling m_146926_(-90) on the server during stage 2 turns it into stage
 * 15 or 16 at random. Stage 15 ends 20 ticks later with JUMPSCARE_VALUE at 1. Stage 16 plays a
 * cave sound at once and gives blindness 10 ticks later. Left alone, stage 2 lasts 2400 ticks.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModKeyMappings;
import net.minecraft.client.main.Host;
import net.minecraft.world.effect.MobEffects;

/** The breathing behind the player (stage 2) and its two endings when the player looks up. */
class BreathingTest extends HostTest {
	@Test
	void debugButton3StartsBreathingThatEndsInAScareWhenThePlayerLooksUp() {
		host.pressKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
		host.releaseKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
		host.clickButton("gui.the_idol.debug_gui.button_spawn_entity_behind");
		host.closeScreen();
		assertEquals(2, stage());
		host.tick(500);
		// After 500 ticks exactly one breath has been logged.
		assertEquals(1, Host.count("[sound] the_idol:breath"), "a breath at 500");
		lookUp();
		host.tick(1);
		assertTrue(stage() == 15 || stage() == 16, "looking up turns the breathing into stage 15 or 16");
		host.tick(20);
		assertEquals(0, stage());
		// Either ending is accepted, because which one happens depends on the roll.
		assertTrue(attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE) > 0 || host.player.m_21023_(MobEffects.f_19610_), "a jumpscare or blindness");
	}

	@Test
	void stage15ScaresTwentyTicksAfterTheLookUp() {
		lookUpUntilStage(15);
		// No cave sound is logged, since that sound belongs only to stage 16.
		assertFalse(Host.logged("ambient.cave"));
		// Through 19 ticks the stage stays 15 with no jumpscare, and the 20th tick ends it.
		host.tick(19);
		assertEquals(15, stage());
		assertEquals(0, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
		host.tick(1);
		assertEquals(0, stage());
		assertEquals(1, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE), "the jumpscare sequence starts");
	}

	@Test
	void stage16PlaysTheCaveSoundAndBlindsTenTicksLater() {
		lookUpUntilStage(16);
		assertTrue(Host.logged("[sound] minecraft:ambient.cave at 0 -60 0 NEUTRAL vol 1.0 (server)"));
		// Nine ticks keep stage 16 with no blindness, and the tenth ends it with blindness at
		// amplifier 1 for 30 ticks.
		host.tick(9);
		assertEquals(16, stage());
		assertFalse(host.player.m_21023_(MobEffects.f_19610_));
		host.tick(1);
		assertEquals(0, stage());
		assertTrue(Host.logged("[effect] minecraft:blindness amplifier 1 for 30 ticks on player Dev (server)"));
	}

	@Test
	void breathingLapsesAfter2400TicksWithABreathEvery500() {
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 2);
		// 2399 ticks keep stage 2, and the 2400th ends it and sets PLAYER_BREATH_INTERVAL back to
		// 0.
		host.tick(2399);
		assertEquals(2, stage());
		host.tick(1);
		assertEquals(0, stage());
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_BREATH_INTERVAL));
		assertEquals(5, Host.count("[sound] the_idol:breath"), "at 500, 1000, 1500, 2000 and one more as it ends");
	}

	/** Stage 2, then a look straight up; the roll picks 15 one time in three, else 16. */
	private void lookUpUntilStage(int wanted) {
		// Each try clears the log so later checks see only the winning try, then resets stage 2,
		// looks up and ticks once. At one in three, 60 tries all miss stage 15 with probability
		// (2/3)^60, about 3 in 10^11.
		for (int i = 0; i < 60 && stage() != wanted; i++) {
			Host.LOG.clear();
			setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 2);
			lookUp();
			host.tick(1);
		}
		assertEquals(wanted, stage());
	}

	private void lookUp() {
		host.onServer(() -> host.player.m_146926_(-90));
	}

	private double stage() {
		return attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE);
	}
}
