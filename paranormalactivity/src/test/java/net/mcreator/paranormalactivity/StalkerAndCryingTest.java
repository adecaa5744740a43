/*
 * Drives the stalker and crying-idol events through the host. Each test sets the player's event
 * stage through the debug-GUI handler, then spawns the event entity due east of the player on the
 * ground at y -60. It then ticks the game and checks three things: whether the entity is removed,
 * the log lines it leaves, and the player's stage and jumpscare attributes. Every test expects the
 * stage back at 0 once the event ends, whether it ends by the player coming near, by sight through
 * a wall, by age or by death.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.DebugGUIButtonMessage;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

/** The stalker (stage 4) and the crying idol (stage 7). */
class StalkerAndCryingTest extends HostTest {
	private void debugButton(int id) {
		// Runs the debug-GUI button handler on the server for the host's player with button id and
		// position (0, -60, 0). The tests then expect the player's event stage to equal the id.
		host.onServer(() -> DebugGUIButtonMessage.handleButtonAction(host.player, id, 0, -60, 0));
	}

	private double stage() {
		return attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE);
	}

	/** Turns the player to look along +X, where the event entities stand. */
	private void lookEast() {
		// In Minecraft's yaw convention 0 faces +Z and -90 faces +X.
		host.onServer(() -> host.player.m_146922_(-90));
	}

	private TheIdolStalkRenderingEntityEntity stalkerAt(int x) {
		// Setting stage 4 first matters: the stalker is spawned into a player who is already in
		// its stage.
		debugButton(4);
		return host.spawn(TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY.get(), new BlockPos(x, -60, 0));
	}

	@Test
	void stalkerWatchesThePlayerAndFlashesAwayWhenThePlayerComesNear() {
		TheIdolStalkRenderingEntityEntity stalker = stalkerAt(30);
		host.tick(2);
		assertEquals(4, stage());
		// An x component of -1 means the look vector points straight along -X, back toward the
		// player at x 0.5.
		assertEquals(-1, stalker.m_20154_().f_82479_, 0.01, "the stalker looks west at the player");
		assertFalse(stalker.m_213877_());
		// At x 21 the player is 9.5 blocks from the stalker's centre at x 30.5. The test expects
		// one tick at that range to remove it.
		host.onServer(() -> host.player.m_6021_(21, -60, 0.5));
		host.tick(1);
		assertTrue(stalker.m_213877_());
		// The smoke is centred on the stalker's block (30, -60, 0), hence 30.5 and 0.5.
		assertTrue(Host.logged("[particle] minecraft:smoke x20 at (30.5, -60.0, 0.5) (server)"));
		assertEquals(0, stage());
		// The flash holds JUMPSCARE_VALUE at 20, and the next assertion expects it cleared within
		// 15 ticks.
		assertEquals(20, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE), "the short flash");
		host.tick(15);
		assertEquals(0, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
	}

	@Test
	void stalkerGivesUpAfter6000TicksAndFreesTheStage() {
		TheIdolStalkRenderingEntityEntity stalker = stalkerAt(30);
		// With TIME_SPAWNED at 5998 the stalker must survive the next tick and be gone after the
		// one after. That places its limit at 6000.
		host.onServer(() -> stalker.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_(5998));
		host.tick(1);
		assertFalse(stalker.m_213877_());
		host.tick(1);
		assertTrue(stalker.m_213877_());
		assertEquals(0, stage());
	}

	@Test
	void stalkerSeenInTheOpenStaysButSeenThroughAWallIsGone() {
		TheIdolStalkRenderingEntityEntity stalker = stalkerAt(30);
		lookEast();
		// Three ticks of looking east raise the stalker's ENTITY_STAGE to 10, its seen state,
		// without removing it.
		host.tick(3);
		assertEquals(10, attr(stalker, TheIdolModAttributes.ENTITY_STAGE), "seen");
		assertFalse(stalker.m_213877_());
		// Two stone blocks at x 15 reach from the ground to above the player's eye height (about y
		// -58.4), cutting the line of sight. One tick later the stalker is gone.
		host.setBlock(new BlockPos(15, -60, 0), Blocks.STONE);
		host.setBlock(new BlockPos(15, -59, 0), Blocks.STONE);
		host.tick(1);
		assertTrue(stalker.m_213877_());
		assertEquals(0, stage());
	}

	@Test
	void stalkerDeathEndsStage4() {
		TheIdolStalkRenderingEntityEntity stalker = stalkerAt(30);
		host.tick(1);
		// The stalker is ticked once before being killed, and its death alone must reset the
		// stage.
		host.kill(stalker);
		assertEquals(0, stage());
	}

	@Test
	void cryingIdolSeenIsStunnedCriesFlickersBlindsAndIsRemoved() {
		debugButton(7);
		// Spawned at (20, -60, 0) after button 7 puts the player in stage 7.
		IdolCryingEntityEntity crying = host.spawn(TheIdolModEntities.IDOL_CRYING_ENTITY.get(), new BlockPos(20, -60, 0));
		host.tick(1);
		List<IdolCryingModelEntity> models = host.entities(IdolCryingModelEntity.class);
		assertEquals(1, models.size(), "its model stands where it stands");
		// The model entity must sit exactly on the crying idol, within 1e-9 of a block.
		assertEquals(0, crying.m_20182_().m_82554_(models.get(0).m_20182_()), 1e-9);
		assertEquals(-1, crying.m_20154_().f_82479_, 0.01, "it looks at the stage-7 player");
		lookEast();
		host.tick(2);
		// Two ticks of being looked at move the idol to ENTITY_STAGE 1, its stunned state.
		assertEquals(1, attr(crying, TheIdolModAttributes.ENTITY_STAGE));
		assertTrue(Host.logged("[anim] " + host.clientCopy(models.get(0)) + " procedure plays stun2 (client)"));
		// Counting from the spawn, the idol has lived 3 ticks here. After 157 more ticks (160 in
		// all) the jumpscare sound must not have played yet. The next 32 ticks must play it,
		// flicker JUMPSCARE_VALUE between 70 and 71 within the first 28, remove the idol and blind
		// the player.
		host.tick(157);
		assertFalse(Host.logged("cryingjumpscarestereo"));
		List<Double> flicker = new ArrayList<>();
		for (int i = 0; i < 32; i++) {
			host.tick(1);
			flicker.add(attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
		}
		assertTrue(Host.logged("[sound] the_idol:cryingjumpscarestereo"));
		// Each tick's JUMPSCARE_VALUE is sampled, and both 70.0 and 71.0 must appear among the
		// first 28 samples.
		assertTrue(flicker.subList(0, 28).containsAll(List.of(70.0, 71.0)), "70/71 flicker: " + flicker);
		assertTrue(crying.m_213877_());
		assertTrue(Host.logged("[effect] minecraft:blindness amplifier 1 for 40 ticks on player Dev (server)"));
		assertEquals(0, stage());
		assertEquals(0, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
	}

	@Test
	void cryingIdolLeavesAfter6000TicksAndFreesTheStage() {
		debugButton(7);
		IdolCryingEntityEntity crying = host.spawn(TheIdolModEntities.IDOL_CRYING_ENTITY.get(), new BlockPos(20, -60, 0));
		// The same 5998 start as the stalker's test, so the idol too must leave at 6000 ticks.
		host.onServer(() -> crying.m_21051_(TheIdolModAttributes.TIME_SPAWNED.get()).m_22100_(5998));
		host.tick(1);
		assertFalse(crying.m_213877_());
		host.tick(1);
		assertTrue(crying.m_213877_());
		assertEquals(0, stage());
	}
}
