/*
 * Opens the Debug GUI by its key and clicks each button once, checking that each event starts
 * against a window and a door in a wall built near the player. The window buttons spawn one event
 * entity each, or set the stage. The remaining buttons set PLAYER_EVENT_STAGE to 2, 4, 5, 6, 7 and
 * 8 in turn, and the stage-6 button also spawns one IdolArmsEntity. The door button records in
 * MapVariables both the door cell and the cell in front of it.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.client.gui.DebugGUIScreen;
import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModKeyMappings;
import net.mcreator.paranormalactivity.network.TheIdolModVariables.MapVariables;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

class DebugGuiTest extends HostTest {
	private void openDebugGui() {
		host.pressKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
		host.releaseKey(TheIdolModKeyMappings.OPEN_DEBUG_GUI);
	}

	private void click(String button) {
		host.clickButton("gui.the_idol.debug_gui." + button);
	}

	private double stage() {
		return attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE);
	}

	/** A window: glass 3.5 blocks east of the player (at 0.5, -60, 0.5) with air on both sides. */
	private void buildWindow() {
		// A single glass block is set, at x 4 and one block above the player's feet level of -60.
		host.setBlock(new BlockPos(4, -59, 0), Blocks.GLASS);
	}

	/** A stone wall along X at z = -2, with an oak door facing south at x = 4; the player stands south-west of it. */
	private void buildDoorInAWall() {
		// The wall runs 7 blocks along x, from 1 to 7, and 2 blocks high, from -60 to -59. The
		// door then replaces the lower stone at x 4, and the upper block stays stone.
		for (int x = 1; x <= 7; x++)
			for (int y = -60; y <= -59; y++)
				host.setBlock(new BlockPos(x, y, -2), Blocks.STONE);
		host.setBlock(new BlockPos(4, -60, -2), Blocks.OAK_DOOR.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.SOUTH));
	}

	@Test
	void debugGuiOpensByItsKeyAndEachButtonStartsItsEventAtThePlayer() {
		buildWindow();
		buildDoorInAWall();
		openDebugGui();
		assertInstanceOf(DebugGUIScreen.class, host.screen());
		assertTrue(Host.logged("[menu] opened the_idol:debug_gui (server)"));

		click("button_spawn_window_knock");
		assertEquals(1, host.entities(TheIdolWindowEventEntity.class).size());
		// The knock sound comes from (6, -60, 0), beyond the glass at x 4 as seen from the player.
		assertTrue(Host.logged("[sound] the_idol:windowknockmono at 6 -60 0 NEUTRAL vol 1.0 (server)"), "the knock behind the window");
		click("button_spawn_window_break");
		assertEquals(1, host.entities(TheIdolWindowBreakEventEntity.class).size());
		click("button_spawn_window_peek");
		assertEquals(1, stage());
		// GlassX 4 matches the glass that buildWindow placed.
		assertEquals(4, MapVariables.get(host.level).GlassX);
		click("button_spawn_entity_behind");
		assertEquals(2, stage());
		// The buttons are clicked with no ticks between them, so each stage check reads the stage
		// set by the latest button.
		click("button_target_player");
		assertEquals(4, stage());
		click("button_target_player_stage_5");
		assertEquals(5, stage());
		click("button_target_player_stage_6_wip");
		assertEquals(6, stage());
		assertEquals(1, host.entities(IdolArmsEntity.class).size());
		click("button_target_player_stage_7");
		assertEquals(7, stage());

		click("button_door_variant");
		assertEquals(8, stage());
		MapVariables vars = MapVariables.get(host.level);
		// The door cell is (4, -60, -2), and the cell in front of it is one step south at z -1,
		// toward the player at z 0.5. DoorPeekY starts at 0.
		assertEquals(new BlockPos(4, -60, -2), BlockPos.m_274561_(vars.DoorX, vars.DoorY, vars.DoorZ));
		assertEquals(new BlockPos(4, -60, -1), BlockPos.m_274561_(vars.DoorDistanceX, vars.DoorDistanceY, vars.DoorDistanceZ), "the cell in front of the door on the player's side");
		assertEquals(0, vars.DoorPeekY);
		host.tick(1);
		assertEquals(8, stage(), "stage 8 holds while the door stands and the player is short of the doorway");
	}
}
