/*
 * Drives the idol's events through the host one tick at a time and checks each outcome in the
 * player's and idol's attributes, the entity list and the shared log. Most tests pin a change to
 * its exact tick: they advance one tick short of it, assert that nothing has happened yet, then
 * advance the last tick. The dweller is either spawned directly or reached through the mod's spawn
 * roll. standAndLookAt puts the player on the dweller's z line at a chosen x and aims at it, so
 * the distance to the dweller is the x offset alone.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModKeyMappings;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.mcreator.paranormalactivity.procedures.ResetModProcedure;
import net.minecraft.client.main.Host;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

/** The dweller, the idol it turns into, and the idol's chase rules. */
class IdolChaseTest extends HostTest {
	/**
	 * Feet height given to standAndLookAt; it is the same -60 the tests spawn the dweller and idol
	 * at, so player and mob stand on one level.
	 */
	private static final double FEET = -60;

	@Test
	void dwellerSeenInSurvivalTurnsIntoTheIdolThatChasesThePlayer() {
		IdolDwellerEntityEntity dweller = rollUntilDweller();
		Vec3 at = dweller.m_20182_();
		// Five blocks east of the dweller, well inside the 20-block reach that the next test pins
		// down.
		standAndLookAt(at.f_82479_ + 5, dweller);
		// A single tick of being watched is enough to raise the event stage to 13.
		host.tick(1);
		assertEquals(13, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
		// Turns the player half a turn away; the next tick must swing the view back to the
		// dweller.
		host.onServer(() -> host.player.m_146922_(host.player.m_146908_() + 180));
		host.tick(1);
		Vec3 look = host.player.m_20154_(), toDweller = at.m_82546_(host.player.m_20182_()).m_82541_();
		// Only the x and z products are summed, so this compares the horizontal direction; a sum
		// above 0.9 means the view points nearly straight at the dweller.
		assertTrue(look.f_82479_ * toDweller.f_82479_ + look.f_82481_ * toDweller.f_82481_ > 0.9, "the player is turned back to the dweller");
		// Counting from the first watched tick, 1 + 1 + 37 = 39 ticks pass with no idol, and the
		// 40th tick brings it.
		host.tick(37);
		assertTrue(host.entities(TheIdolEntityEntity.class).isEmpty());
		host.tick(1);
		TheIdolEntityEntity idol = host.entities(TheIdolEntityEntity.class).get(0);
		// Comparing the printed vectors demands the exact coordinates, with no tolerance.
		assertEquals(at.toString(), idol.m_20182_().toString(), "where the dweller stood");
		assertTrue(dweller.m_213877_());
		assertTrue(host.player.m_21023_(MobEffects.f_19610_), "blindness");
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
		// Both fragments must sit on one line, so the music has to be played on the client side.
		assertTrue(logged("[sound] the_idol:chasemusic1", "(client)"), "chase music");
		host.tick(5);
		assertTrue(logged("[target] the_idol:the_idol_entity#" + idol.m_19879_(), "targets player Dev"));
		// It started 5 blocks away, so within 5 ticks it has covered more than a block.
		assertTrue(idol.m_20270_(host.player) < 4, "the idol closes in");
	}

	@Test
	void dwellerIgnoresCreativePlayersAndPlayersFartherThan20() {
		// Spawned at x 30; the player positions below are measured from there along x only.
		IdolDwellerEntityEntity dweller = host.spawn(TheIdolModEntities.IDOL_DWELLER_ENTITY.get(), new BlockPos(30, -60, 0));
		host.player.f_8941_.set(GameType.CREATIVE);
		// In creative mode at 5 blocks, three ticks pass and the stage stays 0.
		standAndLookAt(dweller.getX() + 5, dweller);
		host.tick(3);
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
		host.player.f_8941_.set(GameType.SURVIVAL);
		// Back in survival but 20.5 blocks away: still no reaction.
		standAndLookAt(dweller.getX() + 20.5, dweller);
		host.tick(3);
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
		// Exactly 20 blocks does trigger, so the range check includes its bound.
		standAndLookAt(dweller.getX() + 20, dweller);
		host.tick(1);
		assertEquals(13, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
	}

	@Test
	void idolSnuffsTorchesBreaksDoorsAndBridgesLiquids() {
		// Far from every player the idol has no target and stays put; torches go out 1 in 100 per tick.
		BlockPos far = new BlockPos(2000, -60, 0);
		host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), far);
		// A standing torch 3 blocks east, and on the next line a wall torch one block up and 4
		// north, facing east; both must go out.
		host.setBlock(far.m_7918_(3, 0, 0), Blocks.f_50081_);
		host.setBlock(far.m_7918_(0, 1, -4), Blocks.f_50082_.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST));
		// Ticks until both torches have changed, capped at 2000; at 1 in 100 per tick, a torch
		// stays lit through 2000 ticks with a chance of 0.99^2000, about 2e-9.
		for (int i = 0; i < 2000 && (host.level.blockAt(far.m_7918_(3, 0, 0)) == Blocks.f_50081_ || host.level.blockAt(far.m_7918_(0, 1, -4)) == Blocks.f_50082_); i++)
			host.tick(1);
		assertEquals(TheIdolModBlocks.UNLIT_TORCH.get(), host.level.blockAt(far.m_7918_(3, 0, 0)));
		assertEquals(TheIdolModBlocks.UNLIT_TORCH_WALL.get(), host.level.blockAt(far.m_7918_(0, 1, -4)));
		// The wall torch keeps its facing when it is swapped for the unlit one.
		assertEquals(Direction.EAST, host.level.m_8055_(far.m_7918_(0, 1, -4)).m_61143_(BlockStateProperties.f_61374_));
		// At least one unlit sound per torch.
		assertTrue(Host.count("[sound] the_idol:unlitmono") >= 2);
		BlockPos near = new BlockPos(10, -60, 0);
		// Water in the block under the idol's spawn; one tick later the asserted block has taken
		// its place.
		host.setBlock(near.m_7495_(), Blocks.WATER);
		// A door one block east and one south of the idol; it is broken within the same single
		// tick.
		host.setBlock(near.m_7918_(1, 0, 1), Blocks.OAK_DOOR);
		host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), near);
		host.tick(1);
		assertEquals(Blocks.f_50652_, host.level.blockAt(near.m_7495_()));
		assertEquals(Blocks.f_50016_, host.level.blockAt(near.m_7918_(1, 0, 1)));
		// The dropped door item appears at the centre of the idol's block, (10.5, 0.5), not at the
		// door.
		assertTrue(Host.logged("[spawn] item 1 minecraft:oak_door at (10.5, -60.0, 0.5) (server)"), "the door drops at the idol");
	}

	@Test
	void idolCrawlsUnderABlockAndCrouchesUnderOneHigher() {
		BlockPos at = new BlockPos(0, -60, 0);
		// A block one above the idol's feet: it must crawl and be slowed.
		host.setBlock(at.m_7494_(), Blocks.STONE);
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), at);
		host.tick(2);
		assertTrue(logged("[anim] the_idol:the_idol_entity#", "procedure plays crawl"), "crawl");
		// The slowness lasts only 2 ticks, so it holds only while it keeps being applied under the
		// block.
		assertTrue(Host.logged("minecraft:slowness amplifier 2 for 2 ticks on " + idol.typeId()), "slowed under the block");
		// Clears the low block and puts one two above the feet instead.
		host.setBlock(at.m_7494_(), Blocks.f_50016_);
		host.setBlock(at.m_7918_(0, 2, 0), Blocks.STONE);
		host.tick(2);
		// The log was cleared at setup, so this count covers the whole test: crouchwalk started
		// exactly once in these two ticks.
		assertTrue(Host.count("plays crouchwalk") == 1, "crouchwalk under a block one higher");
	}

	@Test
	void idolIsEnragedFromTheFourthFlash() {
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(5, -60, 0));
		// Three flashes give chase music level 1 and no growl.
		host.onServer(() -> idol.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22100_(3));
		host.tick(1);
		assertEquals(1, attr(host.player, TheIdolModAttributes.CHASE_MUSIC));
		assertFalse(Host.logged("the_idol:chasegrowl"));
		// The fourth flash raises the level to 2 and, in that same tick, brings the growl, the
		// speed effect and the enraged overlay.
		host.onServer(() -> idol.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22100_(4));
		host.tick(1);
		assertEquals(2, attr(host.player, TheIdolModAttributes.CHASE_MUSIC));
		assertTrue(Host.logged("[sound] the_idol:chasegrowl"), "growls at once");
		assertTrue(Host.logged("minecraft:speed amplifier 1 for 2 ticks on " + idol.typeId()), "runs in the open");
		assertTrue(Host.logged("[draw] image the_idol:textures/screens/enragedoverlay.png"), "the enraged overlay");
	}

	@Test
	void idolLeavesAfter2400Ticks() {
		// At x 2000 it has no target, so only its lifetime decides when it goes.
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(2000, -60, 0));
		// It is still present after 2399 ticks and removed on the 2400th.
		host.tick(2399);
		assertFalse(idol.m_213877_());
		host.tick(1);
		assertTrue(idol.m_213877_());
	}

	@Test
	void idolBelow125HealthIsDefeated() {
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(20, -60, 0));
		// 75 damage leaves exactly 125 health, the last value that still chases.
		host.hurt(idol, 75);
		// Eleven ticks pass so the next hit falls outside Minecraft's usual ten-tick hurt window
		// and lands.
		host.tick(11);
		assertEquals(125, idol.m_21223_());
		assertEquals(0, attr(idol, TheIdolModAttributes.ENTITY_STAGE), "125 still chases");
		// One more point takes health below 125. Within a tick this sets stage 1, adds a mob
		// effect, stops all sounds, and plays the growl and the stun animation.
		host.hurt(idol, 1);
		host.tick(1);
		assertEquals(1, attr(idol, TheIdolModAttributes.ENTITY_STAGE));
		assertTrue(idol.m_21023_(MobEffects.f_19597_));
		assertTrue(Host.logged("[command] stopsound @a"));
		assertTrue(Host.logged("[sound] the_idol:growl2mono"));
		assertTrue(logged("[anim] the_idol:the_idol_entity#", "procedure plays stun"));
		// Forty ticks after the defeat the player's jumpscare value is 20; the idol goes five
		// ticks later, at 45, and the value is back to 0 by 50.
		host.tick(39);
		assertEquals(20, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
		assertFalse(idol.m_213877_());
		host.tick(5);
		assertTrue(idol.m_213877_());
		host.tick(5);
		assertEquals(0, attr(host.player, TheIdolModAttributes.JUMPSCARE_VALUE));
	}

	@Test
	void chaseMusicStaysOffWhenTheConfigGuiTurnsItOff() {
		// Pressing and releasing the key opens the config screen.
		host.pressKey(TheIdolModKeyMappings.OPEN_CONFIG_GUI);
		host.releaseKey(TheIdolModKeyMappings.OPEN_CONFIG_GUI);
		host.clickButton("gui.the_idol.config_gui.button_toggle_chase_music");
		host.closeScreen();
		assertTrue(Host.logged("[chat] Chase Music set to: false (server)"));
		// The player stands 5 blocks away; 45 ticks is past the 40 the transformation takes.
		IdolDwellerEntityEntity dweller = host.spawn(TheIdolModEntities.IDOL_DWELLER_ENTITY.get(), new BlockPos(10, -60, 0));
		standAndLookAt(dweller.getX() + 5, dweller);
		host.tick(45);
		assertEquals(1, host.entities(TheIdolEntityEntity.class).size());
		// CHASE_MUSIC still reads 1 with the music off, so the chase state is kept apart from the
		// sound, which is all that is missing.
		assertEquals(1, attr(host.player, TheIdolModAttributes.CHASE_MUSIC), "the chase is on");
		assertFalse(Host.logged("the_idol:chasemusic1"));
	}

	/** One log line holding every part. */
	private static boolean logged(String... parts) {
		// Streams under the log's lock so lines added meanwhile cannot disturb the scan; with no
		// parts given, allMatch is true and any line matches.
		synchronized (Host.LOG) {
			return Host.LOG.stream().anyMatch(l -> Arrays.stream(parts).allMatch(l::contains));
		}
	}

	/** EntitySpawnStage 4 and a full pity start an event each tick; the reset ends any other outcome. */
	private IdolDwellerEntityEntity rollUntilDweller() {
		host.onServer(() -> TheIdolModVariables.MapVariables.get(host.level).EntitySpawnStage = 4);
		// At most 100 ticks; if no dweller has appeared by then, get(0) below throws and the test
		// fails.
		for (int i = 0; i < 100 && host.entities(IdolDwellerEntityEntity.class).isEmpty(); i++) {
			host.onServer(() -> ResetModProcedure.execute(host.level, host.player.getX(), host.player.getY(), host.player.getZ(), host.player));
			setAttr(TheIdolModAttributes.SPAWN_PITY, 24000);
			host.tick(1);
		}
		return host.entities(IdolDwellerEntityEntity.class).get(0);
	}

	private void standAndLookAt(double x, IdolDwellerEntityEntity dweller) {
		// The move and the aim run together on the server side, so the next tick sees both.
		host.onServer(() -> {
			host.player.m_6021_(x, FEET, dweller.getZ());
			// Aims at a point 0.45 above the dweller's base.
			host.player.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(dweller.getX(), dweller.getY() + 0.45, dweller.getZ()));
		});
	}
}
