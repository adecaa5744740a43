/*
 * Runs the stage-5 and stage-6 player events through the debug button handler and follows them
 * tick by tick. At stage 5, a sneak-up turns into darkness near the player; the darkness turns the
 * player's look, slows them, and ends in a jumpscare, or in a short flash when it is too far away.
 * At stage 6, arms appear with heavy breathing, the player is held still, and a counter runs to 70
 * before the jumpscare. tickUntil bounds each wait and returns the ticks taken, so timing is
 * asserted along with the outcome.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.DebugGUIButtonMessage;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

/** The sneak-up and the darkness (stage 5), the arms (stage 6) and the stage-6 freeze. */
class SneakUpAndArmsTest extends HostTest {
	private void debugButton(int id) {
		// Calls the handler on the server thread with this player, the button id and the position
		// 0, -60, 0; ids 5 and 6 put the player at those stages.
		host.onServer(() -> DebugGUIButtonMessage.handleButtonAction(host.player, id, 0, -60, 0));
	}

	private double stage() {
		return attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE);
	}

	/** Ticks until the condition holds, at most the given ticks; returns the ticks taken. */
	private int tickUntil(int most, BooleanSupplier done) {
		// The condition is checked only after each tick, so the count starts at 1 and never
		// returns 0.
		for (int i = 1; i <= most; i++) {
			host.tick(1);
			if (done.getAsBoolean())
				return i;
		}
		// Throwing, rather than returning the limit, makes a stalled event fail the test.
		throw new AssertionError("not within " + most + " ticks");
	}

	@Test
	void sneakUpBecomesDarknessThatHoldsTheLookSlowsAndScaresWithinTwo() {
		debugButton(5);
		IdolSneakUpEntityEntity sneakUp = host.spawn(TheIdolModEntities.IDOL_SNEAK_UP_ENTITY.get(), new BlockPos(15, -60, 0));
		// The sneak-up starts 15 blocks away along +x and has up to 60 ticks to be removed.
		tickUntil(60, sneakUp::m_213877_);
		assertTrue(Host.logged("[sound] the_idol:horrorambience1"));
		List<IdolDarknessEntityEntity> darkness = host.entities(IdolDarknessEntityEntity.class);
		assertEquals(1, darkness.size(), "the sneak-up turned into darkness within 5 of the player");
		assertTrue(darkness.get(0).m_20270_(host.player) <= 5);
		host.tick(1);
		// After one tick this component must be within 0.1 of 1; the darkness came from the +x
		// side, where the sneak-up was spawned.
		assertEquals(1, host.player.m_20154_().f_82479_, 0.1, "the player is made to look at the darkness");
		assertTrue(Host.logged("[effect] minecraft:slowness amplifier 4 for 3 ticks on player Dev (server)"));
		assertEquals(5, stage());
		// The darkness closes in and is removed within 30 ticks, at most 2 blocks away. Its
		// removal resets the stage to 0, stops all sounds and sets JUMPSCARE_VALUE to 1.
		tickUntil(30, () -> darkness.get(0).m_213877_());
		assertTrue(darkness.get(0).m_20270_(host.player) <= 2);
		assertEquals(0, stage());
		assertTrue(Host.logged("[command] stopsound @a"));
		assertEquals(1, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE), "the jumpscare runs");
	}

	@Test
	void darknessTooFarFromTheStage5PlayerEndsTheEventWithAFlash() {
		debugButton(5);
		// At 50 blocks the darkness is removed on the first tick, and JUMPSCARE_VALUE becomes 20
		// instead of the 1 that starts a jumpscare.
		IdolDarknessEntityEntity darkness = host.spawn(TheIdolModEntities.IDOL_DARKNESS_ENTITY.get(), new BlockPos(50, -60, 0));
		host.tick(1);
		assertTrue(darkness.m_213877_());
		assertEquals(0, stage());
		assertEquals(20, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE), "the short flash, no jumpscare");
		host.tick(15);
		assertEquals(0, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
	}

	@Test
	void sneakUpWithNoPlayerNearLeavesAndFreesStage5Players() {
		debugButton(5);
		// At 160 blocks no player is near, so one tick removes the sneak-up and still returns the
		// stage-5 player to 0.
		IdolSneakUpEntityEntity sneakUp = host.spawn(TheIdolModEntities.IDOL_SNEAK_UP_ENTITY.get(), new BlockPos(160, -60, 0));
		host.tick(1);
		assertTrue(sneakUp.m_213877_());
		assertEquals(0, stage());
	}

	@Test
	void armsAppearWithHeavyBreathingFreezeThePlayerAndScareAt70() {
		debugButton(6);
		assertEquals(6, stage());
		assertTrue(Host.logged("[sound] the_idol:heavybreathingaudio at 0 -60 0 MASTER vol 1.0 (server)"));
		List<IdolArmsEntity> arms = host.entities(IdolArmsEntity.class);
		assertEquals(1, arms.size());
		// The arms start invisible, become visible within two ticks, and stay 300 above the
		// player's height.
		assertTrue(arms.get(0).m_20145_(), "invisible at first");
		host.tick(2);
		assertFalse(arms.get(0).m_20145_());
		assertEquals(host.player.m_20186_() + 300, arms.get(0).m_20186_(), "kept 300 above the player");
		// The two ticks already spent are added so the count runs from the button press;
		// STAGE_6VALUE must return to 0 on exactly the 70th tick, 2 + 68.
		int ticks = 2 + tickUntil(80, () -> attr(host.player, TheIdolModAttributes.STAGE_6VALUE) == 0);
		assertEquals(70, ticks, "the counter runs to 70");
		assertTrue(arms.get(0).m_213877_());
		assertEquals(0, stage());
		assertTrue(Host.logged("[command] stopsound @a"));
		assertEquals(1, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE), "the jumpscare runs");
	}

	@Test
	void stage6PlayerGivenMotionDoesNotMove() {
		debugButton(6);
		host.tick(1);
		// Motion of 0.5 along x is set after the freeze has had one tick. The next tick must zero
		// it, and x must not change over five more ticks.
		host.onServer(() -> host.player.m_20334_(0.5, 0, 0));
		host.tick(1);
		assertEquals(Vec3.f_82478_.m_82554_(host.player.m_20184_()), 0, "the motion is cancelled");
		double x = host.player.m_20185_();
		host.tick(5);
		assertEquals(x, host.player.m_20185_());
	}
}
