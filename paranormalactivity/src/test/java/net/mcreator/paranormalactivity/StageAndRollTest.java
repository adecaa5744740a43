/*
 * Checks the world spawn stage kept in MapVariables and the per-player roll that starts an event.
 * SwitchStageCooldown counts up: at 12000 the stage becomes 1 to 4, with an optional broadcast,
 * and at 24000 the stage rerolls and the cooldown resets. The stage is synced to the client and
 * saved with the world. SPAWN_PITY counts up per player; on reaching 24000 over Spawnrate with
 * every gate open, it starts an event and returns to 0. outcome() names the event that started,
 * and assertOutcomes rolls repeatedly to pin down which events each stage allows with and without
 * glass nearby.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.TheIdolModVariables.MapVariables;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

/** The world stage and its broadcast, and the random event start. */
class StageAndRollTest extends HostTest {
	private MapVariables vars() {
		// Reads the server level's copy; the client copy is read through clientLevel.
		return MapVariables.get(host.level);
	}

	private void setVars(Consumer<MapVariables> change) {
		host.onServer(() -> {
			// The change and syncData run together on the server thread; without the sync, the
			// client copy would keep its old values.
			change.accept(vars());
			vars().syncData(host.level);
		});
	}

	/** Fills the pity so that the next tick starts an event, if the gate is open; true when it started. */
	private boolean pityTick() {
		// One below 24000, so one tick reaches the threshold when Spawnrate is 1. A return to 0
		// means an event started, and any other value means a gate held.
		setAttr(TheIdolModAttributes.SPAWN_PITY, 23999);
		host.tick();
		return attr(host.player, TheIdolModAttributes.SPAWN_PITY) == 0;
	}

	/** What the event that just started left behind, by the names of the outcome tables. */
	private String outcome() {
		double stage = attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE);
		// The checks run in order, and the three stage-0 outcomes are told apart only by which
		// event entity exists. Anything unmatched comes back as "stage N", so the caller's
		// assertion fails with that text.
		if (stage == 1 && vars().HandprintX == 6.5)
			return "peek"; // the handprint beside the glass at x 5
		if (stage == 4 && !host.entities(TheIdolStalkRenderingEntityEntity.class).isEmpty())
			return "stalk";
		if (stage == 7 && !host.entities(IdolCryingEntityEntity.class).isEmpty())
			return "crying";
		if (stage == 2)
			return "breath";
		if (stage == 5 && !host.entities(IdolSneakUpEntityEntity.class).isEmpty())
			return "sneak";
		if (stage == 6 && !host.entities(IdolArmsEntity.class).isEmpty())
			return "arms";
		if (stage == 0 && !host.entities(TheIdolWindowEventEntity.class).isEmpty())
			return "knock";
		if (stage == 0 && !host.entities(TheIdolWindowBreakEventEntity.class).isEmpty())
			return "break";
		if (stage == 0 && !host.entities(IdolDwellerEntityEntity.class).isEmpty())
			return "dweller";
		return "stage " + stage;
	}

	/** Clears what an event left so that the next one may start. */
	private void clearEvent() {
		// Removes every non-player entity and sets the stage back to 0, so neither a leftover
		// event entity nor the player's stage blocks the next roll.
		host.onServer(() -> host.level.allEntities().stream().filter(e -> !(e instanceof Player)).forEach(Entity::m_146870_));
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 0);
	}

	/** Starts events at this spawn stage until every expected outcome was seen; any other fails. */
	private void assertOutcomes(int spawnStage, List<String> expected) {
		setVars(v -> v.EntitySpawnStage = spawnStage);
		Set<String> seen = new HashSet<>();
		// Up to 150 rolls. The loop stops once every expected name has been seen, and the equality
		// below fails if any name never came up.
		for (int i = 0; i < 150 && seen.size() < expected.size(); i++) {
			assertTrue(pityTick(), "the pity starts an event");
			String o = outcome();
			assertTrue(expected.contains(o), "spawn stage " + spawnStage + " gave " + o);
			seen.add(o);
			clearEvent();
		}
		assertEquals(Set.copyOf(expected), seen, "spawn stage " + spawnStage);
	}

	@Test
	void worldStageSwitchesAfter12000TicksWithABroadcastAndIsSavedAndSynced() {
		// Work that an earlier test's event queued runs out first: its syncData would send that
		// world's variables to the client.
		host.tick(31);
		// From 11990, nine ticks reach 11999 with the stage still 0, and the tenth reaches 12000
		// and switches it.
		setVars(v -> v.SwitchStageCooldown = 11990);
		host.tick(9);
		assertEquals(0, vars().EntitySpawnStage);
		host.tick(1);
		double stage = vars().EntitySpawnStage;
		assertTrue(stage >= 1 && stage <= 4, "stage " + stage);
		assertEquals(stage, MapVariables.get(host.clientLevel).EntitySpawnStage, "synced to the client");
		assertTrue(Host.logged("[sound] the_idol:broadcastalarmsfxstereo at 0 -60 0 MASTER vol 1.0 (server)"));
		// The second voice line plays on the 308th tick after the switch and not earlier.
		host.tick(307);
		assertFalse(Host.logged("the_idol:broadcastvoice2"));
		host.tick(1);
		assertTrue(Host.logged("[sound] the_idol:broadcastvoice2 at 0 -60 0 MASTER vol 1.0 (server)"));
		host.tick(740);
		assertEquals(0, vars().BroadcastValue, "the broadcast ends at 1050");
		// From 975 to 1050 inclusive is 76 ticks, and 76 × 5 = 380.
		assertEquals(380, vars().fadeout, "faded out by 5 from 975 to 1050");

		// The world is saved before the live stage is zeroed and synced, so a restarted host that
		// reads the rolled stage must be reading the save and not a leftover.
		host.saveWorld();
		setVars(v -> v.EntitySpawnStage = 0);
		host.tick();
		assertEquals(0, MapVariables.get(host.clientLevel).EntitySpawnStage);
		// A second host on the same game directory loads the saved world, and its client receives
		// the stage at login.
		Host again = Host.start(gameDir);
		assertEquals(stage, MapVariables.get(again.level).EntitySpawnStage, "read back from the saved world");
		assertEquals(stage, MapVariables.get(again.clientLevel).EntitySpawnStage, "sent to the client at login");
	}

	@Test
	void withoutBroadcastTheStageStillSwitchesAndALaterStageRerollsOnlyAfter24000() {
		setVars(v -> {
			v.enableBroadcast = false;
			// One tick reaches 12000 and switches the stage. With the broadcast off, no alarm
			// plays and BroadcastValue stays 0.
			v.SwitchStageCooldown = 11999;
		});
		host.tick();
		double stage = vars().EntitySpawnStage;
		assertTrue(stage >= 1 && stage <= 4, "stage " + stage);
		assertEquals(0, vars().BroadcastValue);
		assertFalse(Host.logged("broadcastalarmsfxstereo"));
		// From 23998, one tick gives 23999 and leaves the stage unchanged; the next tick reaches
		// 24000, resets the cooldown to 0 and rolls a stage from 1 to 4 again.
		setVars(v -> v.SwitchStageCooldown = 23998);
		host.tick();
		assertEquals(23999, vars().SwitchStageCooldown);
		assertEquals(stage, vars().EntitySpawnStage);
		host.tick();
		assertEquals(0, vars().SwitchStageCooldown, "rerolled at 24000");
		assertTrue(vars().EntitySpawnStage >= 1 && vars().EntitySpawnStage <= 4);
	}

	@Test
	void anEventStartsFromThePityWithTorchFlickerAndRelight() {
		// Eight torches are placed along z 3, at x 2 to 9, to watch them go out and come back.
		for (int x = 2; x < 10; x++)
			host.setBlock(new BlockPos(x, -60, 3), Blocks.f_50081_);
		setVars(v -> v.EntitySpawnStage = 1);
		// Clearing the log means the unlit-torch line below can only come from this event.
		Host.LOG.clear();
		assertTrue(pityTick());
		assertTrue(List.of("stalk", "crying", "breath").contains(outcome()), outcome());
		host.tick(30);
		assertTrue(Host.logged("[block] the_idol:unlit_torch at "), "torches flicker out");
		// The 31st tick after the start restores the original torch at every position.
		host.tick(1);
		for (int x = 2; x < 10; x++)
			assertEquals(Blocks.f_50081_, host.level.blockAt(new BlockPos(x, -60, 3)), "relit after 31 ticks");
	}

	@Test
	void anEventStartsOnlyWithASpawnStageAnIdlePlayerNoEventEntityAndPityOf24000OverSpawnrate() {
		// The gates are tried one at a time, each closed and then reopened: spawn stage 0, a
		// player stage other than 0, JUMPSCARED set, and an event entity anywhere in the world,
		// even 300 blocks away.
		assertFalse(pityTick(), "spawn stage 0");
		setVars(v -> v.EntitySpawnStage = 2);
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 3);
		assertFalse(pityTick(), "player in an event");
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 0);
		setAttr(TheIdolModAttributes.JUMPSCARED, 1);
		assertFalse(pityTick(), "jumpscare running");
		setAttr(TheIdolModAttributes.JUMPSCARED, 0);
		host.spawn(TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get(), new BlockPos(300, -60, 0));
		assertFalse(pityTick(), "event entity in the world");
		clearEvent();
		// With Spawnrate 2 the threshold is 24000 / 2 = 12000. From 11998, one tick gives 11999
		// with no start, and the next reaches 12000 and resets to 0.
		setVars(v -> v.Spawnrate = 2);
		setAttr(TheIdolModAttributes.SPAWN_PITY, 11998);
		host.tick();
		assertEquals(11999, attr(host.player, TheIdolModAttributes.SPAWN_PITY));
		host.tick();
		assertEquals(0, attr(host.player, TheIdolModAttributes.SPAWN_PITY), "pity reached 24000 / 2");
	}

	@Test
	void withoutGlassOrWithWindowEventsOffThePlainPoolRollsItsRangeForEachSpawnStage() {
		assertOutcomes(1, List.of("stalk", "crying", "breath"));
		assertOutcomes(2, List.of("stalk", "crying", "breath", "sneak"));
		assertOutcomes(3, List.of("crying", "breath", "sneak", "arms"));
		assertOutcomes(4, List.of("crying", "breath", "sneak", "arms", "dweller"));
		// Glass at x 5 with window events turned off must give the same stage-1 pool as no glass.
		host.setBlock(new BlockPos(5, -60, 0), Blocks.GLASS);
		setVars(v -> v.ToggleWindowevents = false);
		assertOutcomes(1, List.of("stalk", "crying", "breath"));
	}

	@Test
	void withGlassNearTheWindowPoolRollsItsRangeForEachSpawnStage() {
		// Glass five blocks from the player switches to the window pool, which adds peek, knock
		// and break, and each list gives the range that one spawn stage allows.
		host.setBlock(new BlockPos(5, -60, 0), Blocks.GLASS);
		assertOutcomes(1, List.of("peek", "stalk", "knock", "crying"));
		assertOutcomes(2, List.of("stalk", "knock", "crying", "breath"));
		assertOutcomes(3, List.of("stalk", "knock", "crying", "breath", "break", "sneak", "arms"));
		assertOutcomes(4, List.of("crying", "breath", "break", "sneak", "arms", "dweller"));
	}
}
