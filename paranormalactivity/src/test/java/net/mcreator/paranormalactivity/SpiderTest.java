/*
 * Checks the spider. It replaces an idol on the fifth flash at that idol's block, growls and
 * targets the player, puts out torches, clears doors and replaces lava, growls on a 300-tick
 * cycle, and below 125 health is stunned and leaves. Results come from entity and block state and
 * from Host log lines: logged matches one line containing every part, and serverGrowls counts
 * growl lines that end in (server).
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/** The spider that replaces an idol on the fifth flash, and its own tick. */
class SpiderTest extends HostTest {
	@Test
	void fifthFlashTurnsTheIdolIntoTheSpider() {
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(0, -60, 3));
		// Setting TIMES_FLASHED to 4 makes this use the fifth flash, which removes the idol and
		// spawns the spider.
		host.onServer(() -> idol.m_21051_(TheIdolModAttributes.TIMES_FLASHED.get()).m_22100_(4));
		host.hold(TheIdolModItems.POLAROID_ITEM.get());
		host.useItem();
		assertTrue(idol.m_213877_());
		TheIdolSpiderEntity spider = host.entities(TheIdolSpiderEntity.class).get(0);
		// Formatting to one decimal compares the spider's position with the idol block's centre,
		// (0.5, -60.0, 3.5), without floating-point noise.
		assertEquals("(0.5, -60.0, 3.5)", String.format("(%.1f, %.1f, %.1f)", spider.getX(), spider.getY(), spider.getZ()));
		host.tick(1);
		// The parts are matched separately, so the sound id may carry any suffix as long as the
		// same line contains mono and the server volume.
		assertTrue(logged("[sound] the_idol:growl", "mono", "MASTER vol 3.0 (server)"), "it growls");
		assertTrue(logged("[target] the_idol:the_idol_spider", "targets player Dev"));
	}

	@Test
	void spiderSnuffsTorchesBreaksDoorsAndBridgesLiquids() {
		// Far from every player the spider has no target and stays put; torches go out 1 in 100 per tick.
		BlockPos far = new BlockPos(2000, -60, 0);
		host.spawn(TheIdolModEntities.THE_IDOL_SPIDER.get(), far);
		host.setBlock(far.m_7918_(3, 0, 0), Blocks.f_50081_);
		host.setBlock(far.m_7918_(0, 1, -4), Blocks.f_50082_.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST));
		// Ticks until both torches have changed, at most 2000 times. At 1 in 100 per tick, a torch
		// surviving 2000 ticks has odds of 0.99 to the 2000th, about 2e-9.
		for (int i = 0; i < 2000 && (host.level.blockAt(far.m_7918_(3, 0, 0)) == Blocks.f_50081_ || host.level.blockAt(far.m_7918_(0, 1, -4)) == Blocks.f_50082_); i++)
			host.tick(1);
		assertEquals(TheIdolModBlocks.UNLIT_TORCH.get(), host.level.blockAt(far.m_7918_(3, 0, 0)));
		assertEquals(TheIdolModBlocks.UNLIT_TORCH_WALL.get(), host.level.blockAt(far.m_7918_(0, 1, -4)));
		// The wall torch is swapped for the unlit wall torch and keeps facing EAST.
		assertEquals(Direction.EAST, host.level.m_8055_(far.m_7918_(0, 1, -4)).m_61143_(BlockStateProperties.f_61374_));
		// At least two sounds are expected, one for each torch put out.
		assertTrue(Host.count("[sound] the_idol:unlitmono") >= 2);
		BlockPos near = new BlockPos(10, -60, 0);
		// Lava goes directly under the second spider, and a door goes one block west and one south
		// of it.
		host.setBlock(near.m_7495_(), Blocks.LAVA);
		host.setBlock(near.m_7918_(-1, 0, 1), Blocks.OAK_DOOR);
		host.spawn(TheIdolModEntities.THE_IDOL_SPIDER.get(), near);
		host.tick(1);
		// One tick is enough for both changes: the lava block is replaced, the door's block is
		// replaced, and the door drops as an item at the spider's block centre.
		assertEquals(Blocks.f_50652_, host.level.blockAt(near.m_7495_()));
		assertEquals(Blocks.f_50016_, host.level.blockAt(near.m_7918_(-1, 0, 1)));
		assertTrue(Host.logged("[spawn] item 1 minecraft:oak_door at (10.5, -60.0, 0.5) (server)"), "the door drops at the spider");
	}

	@Test
	void spiderGrowlsEvery300Ticks() {
		host.spawn(TheIdolModEntities.THE_IDOL_SPIDER.get(), new BlockPos(0, -60, 0));
		host.onServer(() -> host.player.m_6021_(99.5, -60, 0.5));
		// Only server growl lines count. After 300 ticks there is one, and the 301st tick brings
		// the second.
		host.tick(300);
		assertEquals(1, serverGrowls());
		host.tick(1);
		assertEquals(2, serverGrowls());
	}

	@Test
	void spiderBelow125HealthIsStunnedAndLeaves() {
		TheIdolSpiderEntity spider = host.spawn(TheIdolModEntities.THE_IDOL_SPIDER.get(), new BlockPos(20, -60, 0));
		// The message reads the health after 75 damage as 125. At that value ENTITY_STAGE stays 0,
		// and one more point of damage moves it to 1.
		host.hurt(spider, 75);
		host.tick(11);
		assertEquals(0, attr(spider, TheIdolModAttributes.ENTITY_STAGE), "125 still chases");
		host.hurt(spider, 1);
		host.tick(1);
		assertEquals(1, attr(spider, TheIdolModAttributes.ENTITY_STAGE));
		assertTrue(spider.m_21023_(MobEffects.f_19597_));
		assertTrue(Host.logged("[sound] the_idol:growl2mono"));
		assertTrue(logged("[anim] the_idol:the_idol_spider", "procedure plays stun"));
		// The spider is still present 44 ticks after the one-point hurt and gone after 45.
		host.tick(43);
		assertFalse(spider.m_213877_());
		host.tick(1);
		assertTrue(spider.m_213877_());
	}

	private static long serverGrowls() {
		// The stream runs under the lock on Host.LOG so the list cannot change mid-count. Client
		// lines are excluded by the (server) suffix.
		synchronized (Host.LOG) {
			return Host.LOG.stream().filter(l -> l.startsWith("[sound] the_idol:growl") && l.endsWith("(server)")).count();
		}
	}

	/** One log line holding every part. */
	private static boolean logged(String... parts) {
		synchronized (Host.LOG) {
			// Each line is tested against every part with contains, in any order.
			return Host.LOG.stream().anyMatch(l -> Arrays.stream(parts).allMatch(l::contains));
		}
	}
}
