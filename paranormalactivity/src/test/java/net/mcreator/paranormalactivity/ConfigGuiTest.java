/*
 * Drives the Config GUI the way a player does. A key press opens the screen, buttons are clicked
 * by translation key, and text is typed into the EditBoxes that ConfigGUIMenu.guistate holds under
 * "text:" names. Results are read from the server level's MapVariables and from the host log, and
 * after one tick the client level's copy is checked as well. The last tests show how the typed
 * spawn rate and stage are parsed, including text that is not a number and a box left empty.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.client.gui.ConfigGUIScreen;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModKeyMappings;
import net.mcreator.paranormalactivity.network.TheIdolModVariables.MapVariables;
import net.mcreator.paranormalactivity.world.inventory.ConfigGUIMenu;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;

class ConfigGuiTest extends HostTest {
	/**
	 * These are the server level's variables; the client's copy is read through host.clientLevel.
	 */
	private MapVariables vars() {
		return MapVariables.get(host.level);
	}

	private void openConfigGui() {
		host.pressKey(TheIdolModKeyMappings.OPEN_CONFIG_GUI);
		host.releaseKey(TheIdolModKeyMappings.OPEN_CONFIG_GUI);
	}

	private void click(String button) {
		host.clickButton("gui.the_idol.config_gui." + button);
	}

	/** Types into the screen's edit box (spawnratetext or stage) and clicks the button that reads it. */
	private void enter(String box, String text, String button) {
		// The box is found in guistate by "text:" plus its name, so the screen must already be
		// open.
		host.type((EditBox) ConfigGUIMenu.guistate.get("text:" + box), text);
		click(button);
	}

	@Test
	void configGuiOpensByItsKeyAndEachButtonDoesItsJob() {
		openConfigGui();
		assertInstanceOf(ConfigGUIScreen.class, host.screen());
		assertTrue(Host.logged("[menu] opened the_idol:config_gui (server)"));

		// One click on each toggle leaves its flag false and posts a chat line naming the new
		// value.
		click("button_toggle_window_events");
		assertFalse(vars().ToggleWindowevents);
		assertTrue(Host.logged("[chat] Window Events set to: false (server)"));
		click("button_toggle_chase_music");
		assertFalse(vars().ToggleChaseMusic);
		assertTrue(Host.logged("[chat] Chase Music set to: false (server)"));
		click("button_toggle_broadcast");
		assertFalse(vars().enableBroadcast);
		assertTrue(Host.logged("[chat] Broadcast Enabled set to: false (server)"));
		enter("spawnratetext", "10", "button_set_spawnrate");
		assertEquals(10, vars().Spawnrate);
		enter("stage", "3", "button_set_stage");
		assertEquals(3, vars().EntitySpawnStage);
		// One tick lets the client level's MapVariables pick up the new values.
		host.tick(1);
		assertEquals(10, MapVariables.get(host.clientLevel).Spawnrate, "the client copy follows");
		assertFalse(MapVariables.get(host.clientLevel).ToggleWindowevents);

		// The idol is spawned at (5, -60, 5) and stage 5 is set, so the reset button can be seen
		// both removing the idol and returning the stage to 0.
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(5, -60, 5));
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 5);
		click("button_reset_mod");
		assertTrue(idol.m_213877_(), "the idol near the menu position is removed");
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
	}

	@Test
	void textThatIsNotANumberGivesZero() {
		openConfigGui();
		// Text that does not parse gives a Spawnrate of 0, and the chat line shows the chance as 1
		// in Infinity for a rate of 0.0.
		enter("spawnratetext", "fast", "button_set_spawnrate");
		assertEquals(0, vars().Spawnrate);
		assertTrue(Host.logged("[chat] Spawnrate set to: 0.0 ( 1 in Infinity chance every tick) (server)"));
	}

	/** Opens a fresh Config GUI, types the text (none: the box is left empty), sets the stage and closes it. */
	private void saveStage(String text) {
		// A fresh screen is opened on each call so the box starts empty; empty text skips typing
		// altogether.
		openConfigGui();
		if (!text.isEmpty())
			host.type((EditBox) ConfigGUIMenu.guistate.get("text:stage"), text);
		click("button_set_stage");
		host.closeScreen();
	}

	@Test
	void savedStageKeepsZeroToFourAndTurnsTheRestIntoFour() {
		// Values outside 0 to 4, such as 7 and -1, are saved as 4, while 2.5 is kept as it is.
		saveStage("7");
		assertEquals(4, vars().EntitySpawnStage);
		saveStage("2.5");
		assertEquals(2.5, vars().EntitySpawnStage);
		saveStage("-1");
		assertEquals(4, vars().EntitySpawnStage);
		saveStage("");
		assertEquals(0, vars().EntitySpawnStage, "a box left empty gives stage 0");
		assertTrue(Host.logged("[chat] Stage set to: 0.0 (server)"));
	}
}
