/*
 * Exercises the bed footprint event, unlit torches and the door peek event, and follows their
 * progress through the player's PLAYER_EVENT_STAGE attribute. The bed tests call m_5802_(BED) on
 * the server and then right-click the bed over and over, because stage 3 comes only by chance. The
 * footprint lands one cell along z from the bed, or one further when that cell is taken. The door
 * tests start stage 8 from the debug GUI, which records the door in MapVariables. Turning to the
 * door moves the stage to 90 and then back to 0 after the peek, and stage 8 also ends when the
 * door goes or the player passes it.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.init.TheIdolModKeyMappings;
import net.mcreator.paranormalactivity.network.TheIdolModVariables.MapVariables;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/** The bed and the torches, and the door peek; the player stands at (0.5, -60, 0.5) looking along +z. */
class BedAndDoorTest extends HostTest {
	/**
	 * The bed is 3 blocks along x from the player's block, and the door is one block further.
	 */
	private static final BlockPos BED = new BlockPos(3, -60, 0);
	private static final BlockPos DOOR = new BlockPos(4, -60, 0);

	private double stage() {
		return attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE);
	}

	/** Right-clicks the bed up to 100 times, a tick apart, until the stage is 3; true if it came. */
	private boolean clickBedForStage3() {
		// The loop stops after 100 clicks or once stage 3 shows, and it makes no click if the
		// stage is already 3. The tick after each click lets the server act on it.
		for (int i = 0; i < 100 && stage() != 3; i++) {
			host.rightClickBlock(BED, Direction.UP);
			host.tick();
		}
		return stage() == 3;
	}

	/**
	 * Opening the GUI by pressing and releasing its key, clicking a button by its translation key
	 * and closing the screen again means each call starts from a fresh screen.
	 */
	private void debugButton(String name) {
		host.pressKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
		host.releaseKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
		host.clickButton("gui.the_idol.debug_gui." + name);
		host.closeScreen();
	}

	@Test
	void rightClickingABedAsleepBringsStage3ACaveSoundAndAFootprintByTheBed() {
		host.setBlock(BED, Blocks.RED_BED);
		host.onServer(() -> host.player.m_5802_(BED));
		// At the message's 1 in 15 chance, all 100 clicks miss with probability (14/15)^100, about
		// 0.001.
		assertTrue(clickBedForStage3(), "1 in 15 within 100 clicks");
		assertEquals(TheIdolModBlocks.FOOTPRINT_BLOCK.get(), host.level.blockAt(BED.m_7918_(0, 0, 1)));
		// The log is cleared first, so the count covers only the 20 ticks that follow; exactly one
		// cave sound must play, at the bed.
		Host.LOG.clear();
		host.tick(20);
		assertEquals(1, Host.count("[sound] minecraft:ambient.cave at 3 -60 0 NEUTRAL vol 1.0 (server)"));
	}

	@Test
	void noFootprintWhileAwakeOrInAnEventAndATakenSpotMovesItOneFurther() {
		host.setBlock(BED, Blocks.RED_BED);
		// Without the m_5802_ call, none of the 100 clicks reaches stage 3.
		assertFalse(clickBedForStage3(), "awake");
		host.onServer(() -> host.player.m_5802_(BED));
		// With stage 2 already set, the clicks must leave it at 2 and place no footprint anywhere
		// in the level.
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 2);
		clickBedForStage3();
		assertEquals(2, stage(), "already in an event");
		assertTrue(host.level.placedBlocks().values().stream().noneMatch(s -> s.m_60734_() == TheIdolModBlocks.FOOTPRINT_BLOCK.get()));
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 0);
		// Stone in the first footprint cell pushes the footprint to z + 2.
		host.setBlock(BED.m_7918_(0, 0, 1), Blocks.STONE);
		assertTrue(clickBedForStage3());
		assertEquals(TheIdolModBlocks.FOOTPRINT_BLOCK.get(), host.level.blockAt(BED.m_7918_(0, 0, 2)));
		host.tick(20); // its cave sound plays in this world, not in the next test's
	}

	@Test
	void anUnlitTorchIsRelitWithItsSoundAndAWallTorchKeepsItsWall() {
		BlockPos torch = new BlockPos(2, -60, 2), wall = new BlockPos(2, -59, 3);
		host.setBlock(torch, TheIdolModBlocks.UNLIT_TORCH.get());
		// The wall variant is placed with f_61374_ set to EAST, and after relighting the new state
		// must keep that same value.
		host.setBlock(wall, TheIdolModBlocks.UNLIT_TORCH_WALL.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST));
		host.rightClickBlock(torch, Direction.UP);
		// Clicking the floor variant turns it into Blocks.f_50081_ and logs litmono at its block
		// position.
		assertEquals(Blocks.f_50081_, host.level.blockAt(torch));
		assertTrue(Host.logged("[sound] the_idol:litmono at 2 -60 2 MASTER vol 1.0"));
		host.rightClickBlock(wall, Direction.WEST);
		assertEquals(Blocks.f_50082_.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST), host.level.m_8055_(wall));
	}

	@Test
	void doorPeekFromTheDebugButtonRisesWhenTheDoorIsLookedAt() {
		host.setBlock(DOOR, Blocks.OAK_DOOR);
		debugButton("button_door_variant");
		assertEquals(8, stage());
		MapVariables vars = MapVariables.get(host.level);
		// The stored door position is the door cell's centre in x and z, so DOOR (4, -60, 0) is
		// stored as 4.5, -60, 0.5.
		assertEquals(List.of(4.5, -60.0, 0.5), List.of(vars.DoorX, vars.DoorY, vars.DoorZ));
		host.tick(5);
		assertEquals(8, stage(), "not looked at yet");
		// The stage holds at 8 through 5 ticks until the m_146922_(-90) call, and then a single
		// tick moves it to 90.
		host.onServer(() -> host.player.m_146922_(-90));
		host.tick();
		assertEquals(90, stage());
		// After nine more ticks, DoorPeekY has reached 1.0 in both the server's and the client's
		// MapVariables, and the stage is back to 0.
		host.tick(9);
		assertEquals(1.0, vars.DoorPeekY, 1e-9);
		assertEquals(1.0, MapVariables.get(host.clientLevel).DoorPeekY, 1e-9);
		assertEquals(0, stage());
	}

	@Test
	void stage8NeedsADoorAndEndsWhenTheDoorGoesOrThePlayerPassesIt() {
		// With no door placed, the button leaves the stage at 0.
		debugButton("button_door_variant");
		assertEquals(0, stage(), "no door near");
		host.setBlock(DOOR, Blocks.OAK_DOOR);
		debugButton("button_door_variant");
		assertEquals(8, stage());
		// Once f_50016_ replaces the door, the next tick returns the stage to 0.
		host.setBlock(DOOR, Blocks.f_50016_);
		host.tick();
		assertEquals(0, stage(), "the door is gone");
		host.setBlock(DOOR, Blocks.OAK_DOOR);
		debugButton("button_door_variant");
		// Moving the player to (7.5, -60, 0.5), past the door along x, ends stage 8 on the next
		// tick.
		host.onServer(() -> host.player.m_6021_(7.5, -60, 0.5));
		host.tick();
		assertEquals(0, stage(), "nearer the door than the cell in front of it");
	}
}
