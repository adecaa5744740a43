/*
 * Runs the jumpscare through its procedure and through the debug button, and times its steps by
 * polling the player's JUMPSCARE_VALUE after each tick. The two models are checked by their
 * lifetimes, and the second also by the texture its client copy reports.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.IdolJumpscareModel1Entity;
import net.mcreator.paranormalactivity.entity.IdolJumpscareModel2Entity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.DebugGUIButtonMessage;
import net.mcreator.paranormalactivity.procedures.JumpscareProcedureProcedure;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;

/** The jumpscare sequence and the jumpscare models. */
class JumpscareTest extends HostTest {
	private double jumpscareValue() {
		return attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE);
	}

	private void jumpscare() {
		host.onServer(() -> JumpscareProcedureProcedure.execute(host.level, 0.5, -60, 0.5, host.player));
	}

	@Test
	void jumpscareAtTheEndOfTheArmsStepsOneToFiveWithItsSoundThenHurts() {
		// Debug button 6 starts the arms event at the origin; within 70 ticks it reaches the
		// jumpscare.
		host.onServer(() -> DebugGUIButtonMessage.handleButtonAction(host.player, 6, 0, -60, 0));
		host.tick(70);
		assertEquals(1, jumpscareValue(), "the arms event ended in the jumpscare");
		assertTrue(Host.logged("[sound] the_idol:jumpscaresoundv2 at 0 -60 0 MASTER vol 1.0 (server)"));
		List<Integer> steps = new ArrayList<>();
		double last = 1;
		// Records each tick on which the value changes, starting from 1.
		for (int t = 1; t <= 90; t++) {
			host.tick(1);
			if (jumpscareValue() != last) {
				last = jumpscareValue();
				steps.add(t);
			}
		}
		// The value holds 1 for 7 ticks, 2 for 7, 3 for 40, 4 for 20 and 5 for 15 before it
		// returns to 0.
		assertEquals(List.of(7, 14, 54, 74, 89), steps, "2, 3, 4, 5, then back to 0");
		assertEquals(0, jumpscareValue());
		// The sequence ends with 20 damage and event stage 0.
		assertTrue(Host.logged("[hurt] player Dev by generic for 20.0"));
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
	}

	@Test
	void jumpscareDoesNotRestartWhileItRuns() {
		jumpscare();
		host.tick(5);
		// A second start 5 ticks in: across the next 100 ticks there is still only one sound and
		// one hurt.
		jumpscare();
		host.tick(100);
		assertEquals(1, Host.count("[sound] the_idol:jumpscaresoundv2"));
		assertEquals(1, Host.count("[hurt] player Dev"));
	}

	@Test
	void jumpscareModel1SpawnedForAScaredPlayerHangsAboveItAndGoesAfter95Ticks() {
		setAttr(TheIdolModAttributes.JUMPSCARED, 1);
		int spawned = 0;
		while (host.entities(IdolJumpscareModel1Entity.class).isEmpty()) {
			host.tick(1);
			// The model must appear within 20 ticks.
			assertTrue(++spawned <= 20);
		}
		IdolJumpscareModel1Entity model = host.entities(IdolJumpscareModel1Entity.class).get(0);
		host.tick(1);
		assertEquals(host.player.m_20186_() + 300, model.m_20186_(), "moved 300 above the scared player");
		// It is still there 94 ticks after it was first seen, and the 95th tick removes it.
		host.tick(93);
		assertFalse(model.m_213877_());
		host.tick(1);
		assertTrue(model.m_213877_());
	}

	@Test
	void jumpscareModel2StaysPutShowsNoEyesFor20TicksAndGoesAt40() {
		IdolJumpscareModel2Entity model = host.spawn(TheIdolModEntities.IDOL_JUMPSCARE_MODEL_2.get(), new BlockPos(3, -60, 0));
		// Pushed along x, it is still at its block centre, 3.5, after 19 ticks.
		host.onServer(() -> model.m_20334_(0.5, 0, 0));
		host.tick(19);
		assertEquals(3.5, model.m_20185_(), "frozen in place");
		// Through 19 ticks the client copy reports the texture without eyes; the 20th tick
		// restores the normal one.
		assertEquals("theidolstexturenoeyes", ((IdolJumpscareModel2Entity) host.clientCopy(model)).getTexture());
		host.tick(1);
		assertEquals("theidolstexture", ((IdolJumpscareModel2Entity) host.clientCopy(model)).getTexture());
		host.tick(19);
		assertFalse(model.m_213877_());
		host.tick(1);
		// Present after 39 ticks, gone at 40.
		assertTrue(model.m_213877_(), "removed at 40 ticks, before its tick's own 60");
	}
}
