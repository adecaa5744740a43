/*
 * Exercises the window peek, knock and break against one glass block standing on the ground east
 * of the player. Events start the way a player starts them. A debug button is reached through the
 * debug key, a click on the button's lang key and Esc. The peek can also start from a right-click
 * on empty air. Results are read from the saved map variables, the player's event stage, the event
 * entities the server holds and the host log.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModKeyMappings;
import net.mcreator.paranormalactivity.network.TheIdolModVariables.MapVariables;
import net.minecraft.client.main.Host;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/** The window peek, knock and break; the player stands at (0.5, -60, 0.5) looking along +z. */
class WindowEventsTest extends HostTest {
	/** A window 4.5 blocks east of the player, standing on the ground. */
	private static final BlockPos GLASS = new BlockPos(5, -60, 0);

	/**
	 * The server level's copy. The peek test also reads the client level's copy to check that the
	 * value reached it.
	 */
	private MapVariables vars() {
		return MapVariables.get(host.level);
	}

	private void debugButton(String name) {
		// Pressing and releasing the key opens the debug screen. The click runs the button's
		// action as client code. Esc then closes the screen, so the next call starts from no open
		// screen.
		host.pressKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
		host.releaseKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
		host.clickButton("gui.the_idol.debug_gui." + name);
		host.closeScreen();
	}

	private void lookAt(Vec3 target) {
		// Turns the server player's eyes toward the target. The events test where the player
		// looks, so this is how a test triggers being seen.
		host.onServer(() -> host.player.m_7618_(EntityAnchorArgument.Anchor.EYES, target));
	}

	private double stage() {
		return attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE);
	}

	@Test
	void windowPeekFromTheDebugButtonPutsAHandprintBesideTheGlassThatRisesWhenLookedAt() {
		host.setBlock(GLASS, Blocks.GLASS);
		debugButton("button_spawn_window_peek");
		assertEquals(1, stage());
		// The handprint is the centre of block (6, -60, 0), one block beyond the glass on the side
		// away from the player. The glass itself is stored by its block corner (5, -60, 0).
		assertEquals(List.of(6.5, -60.0, 0.5), List.of(vars().HandprintX, vars().HandprintY, vars().HandprintZ), "in the air past the glass");
		assertEquals(List.of(5.0, -60.0, 0.0), List.of(vars().GlassX, vars().GlassY, vars().GlassZ));
		host.tick(5);
		assertEquals(1, stage(), "not looked at yet");
		// Looking at the handprint moves the stage from 1 to 12 on the next tick. After 10 ticks
		// in all, WindowPeekY reads 1 on the server and client copies and the stage is back to 0.
		lookAt(new Vec3(6.5, -60, 0.5));
		host.tick();
		assertEquals(12, stage());
		host.tick(9);
		assertEquals(1.0, vars().WindowPeekY, 1e-9);
		assertEquals(1.0, MapVariables.get(host.clientLevel).WindowPeekY, 1e-9);
		assertEquals(0, stage(), "over 10 ticks after the look");
	}

	@Test
	void thePeekAlsoStartsFromARightClickOnEmptyAirAndEndsWhenThePlayerNearsTheHandprint() {
		host.setBlock(GLASS, Blocks.GLASS);
		// No tick runs before the assertion. The right-click must therefore have reached the
		// server and set stage 1 and the handprint during the call.
		host.rightClickEmpty();
		assertEquals(1, stage(), "the server ran the search");
		assertEquals(6.5, vars().HandprintX);
		// At x 9.5 the player is 3 blocks from the handprint at x 6.5 and at least 4 from the
		// glass. One tick then ends the peek and clears GlassX to 0.
		host.onServer(() -> host.player.m_6021_(9.5, -60, 0.5));
		host.tick();
		assertEquals(0, stage(), "nearer the handprint than the glass");
		assertEquals(0, vars().GlassX);
	}

	@Test
	void windowKnockFromTheDebugButtonGrowlsAndGoesWhenLookedAt() {
		host.setBlock(GLASS, Blocks.GLASS);
		debugButton("button_spawn_window_knock");
		List<TheIdolWindowEventEntity> knock = host.entities(TheIdolWindowEventEntity.class);
		assertEquals(1, knock.size());
		// Two blocks past the glass at x 5 and one below its y -60, so the knock stands at (7,
		// -61, 0).
		assertEquals(new BlockPos(7, -61, 0), knock.get(0).m_20183_(), "two past the glass");
		assertTrue(Host.logged("[sound] the_idol:windowknockmono at 7 -61 0 NEUTRAL vol 1.0 (server)"));
		// Aims 0.9 above the knock entity's feet so the look falls on its body.
		lookAt(new Vec3(knock.get(0).m_20185_(), knock.get(0).m_20186_() + 0.9, knock.get(0).m_20189_()));
		host.tick();
		assertEquals(1, attr(knock.get(0), TheIdolModAttributes.ENTITY_STAGE));
		// Ten ticks after the look, a growl sounds at the player's block (0, -60, 0) and the knock
		// entity is removed.
		host.tick(9);
		assertTrue(Host.logged("[sound] the_idol:growl1 at 0 -60 0 NEUTRAL vol 1.0 (server)"));
		assertTrue(knock.get(0).m_213877_());
	}

	@Test
	void anUnseenWindowKnockIsGoneAfter2400Ticks() {
		host.setBlock(GLASS, Blocks.GLASS);
		debugButton("button_spawn_window_knock");
		TheIdolWindowEventEntity knock = host.entities(TheIdolWindowEventEntity.class).get(0);
		// Never looked at, the knock stays through 2399 ticks and is gone on tick 2400 without
		// growling.
		host.tick(2399);
		assertFalse(knock.m_213877_());
		host.tick();
		assertTrue(knock.m_213877_());
		assertFalse(Host.logged("the_idol:growl1"));
	}

	@Test
	void windowBreakFromTheDebugButtonAppearsBesideTheGlass() {
		host.setBlock(GLASS, Blocks.GLASS);
		debugButton("button_spawn_window_break");
		List<TheIdolWindowBreakEventEntity> breaker = host.entities(TheIdolWindowBreakEventEntity.class);
		assertEquals(1, breaker.size());
		// One block past the glass and one lower, so the breaker stands at (6, -61, 0). The glass
		// position is saved as for the peek.
		assertEquals(new BlockPos(6, -61, 0), breaker.get(0).m_20183_(), "one past the glass, one lower");
		assertEquals(List.of(5.0, -60.0, 0.0), List.of(vars().GlassX, vars().GlassY, vars().GlassZ));
		host.tick(2399);
		// Pressing the button again is not needed here: the count stays 1 until tick 2400 removes
		// it.
		assertEquals(1, host.entities(TheIdolWindowBreakEventEntity.class).size(), "it blocks new events while it stands");
		host.tick(1);
		assertTrue(host.entities(TheIdolWindowBreakEventEntity.class).isEmpty(), "gone after 2400 ticks");
	}

	@Test
	void windowBreakSkipsGlassWithoutGroundTwoBelowItsSides() {
		BlockPos high = new BlockPos(5, -57, 0);
		host.setBlock(high, Blocks.GLASS);
		debugButton("button_spawn_window_break");
		assertTrue(host.entities(TheIdolWindowBreakEventEntity.class).isEmpty());
		// The break needs solid blocks two below each side of the glass. For glass at y -57 those
		// are (4, -59, 0) and (6, -59, 0). Once they are set, the breaker appears at (6, -58, 0),
		// one past and one below the glass.
		host.setBlock(new BlockPos(4, -59, 0), Blocks.STONE);
		host.setBlock(new BlockPos(6, -59, 0), Blocks.STONE);
		debugButton("button_spawn_window_break");
		assertEquals(new BlockPos(6, -58, 0), host.entities(TheIdolWindowBreakEventEntity.class).get(0).m_20183_());
	}
}
