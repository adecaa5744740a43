/*
 * Exercises the polaroid's flash. Using it plays the flash sound on client and server and starts a
 * 100-tick cooldown. It sets the player's FLASH_TRANSPARENCY to 100, which then falls by one per
 * tick, and it acts on idol entities along the look. Entities are spawned at fixed blocks in front
 * of the player, then flash() is called. Tests cover reach along the look, a wall, the cooldown
 * length, an idol already slowed under a block, and sneak-up removal only at player stage 5.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

/** The polaroid's flash; the player stands at (0.5, -60, 0.5) looking along +z. */
class PolaroidTest extends HostTest {
	/**
	 * Three blocks ahead along +z, inside the flash's reach.
	 */
	private static final BlockPos AHEAD = new BlockPos(0, -60, 3);

	@Test
	void flashStunsTheIdolInViewAndCountsIt() {
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), AHEAD);
		flash();
		assertTrue(Host.logged("[sound] the_idol:polaroidflashsfx at 0 -60 0 AMBIENT vol 1.0 (client)"));
		// Both a client line and a server line are required: the sound is played locally and also
		// sent from the server.
		assertTrue(Host.logged("[sound] the_idol:polaroidflashsfx at 0 -60 0 AMBIENT vol 1.0 (server)"), "the server sends the flash to the players near");
		assertTrue(host.player.m_36335_().m_41519_(TheIdolModItems.POLAROID_ITEM.get()));
		assertEquals(100, attr(host.player, TheIdolModAttributes.FLASH_TRANSPARENCY));
		assertEquals(1, attr(idol, TheIdolModAttributes.TIMES_FLASHED));
		// The stun shows as slowness amplifier 99 for 60 ticks on the idol, and the idol's count
		// goes from 0 to 1.
		assertTrue(Host.logged("[effect] minecraft:slowness amplifier 99 for 60 ticks on " + idol + " (server)"));
		host.tick(1);
		// One tick takes the transparency from 100 to 99.
		assertEquals(99, attr(host.player, TheIdolModAttributes.FLASH_TRANSPARENCY));
		assertTrue(Host.logged("procedure plays stun"), "the idol shows its stun");
	}

	@Test
	void theFlashReachesAnIdolFurtherAlongTheLookButStopsAtAWall() {
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(0, -60, 8));
		flash();
		assertEquals(1, attr(idol, TheIdolModAttributes.TIMES_FLASHED));
		// The first idol is removed and 100 ticks pass, so the cooldown is over before the walled
		// case is tried.
		host.onServer(idol::m_146870_);
		host.tick(100);
		// The stone sits at y -59, z 4, between the player at z 0.5 and the idol at z 8.
		host.setBlock(new BlockPos(0, -59, 4), Blocks.STONE);
		TheIdolEntityEntity behindTheWall = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(0, -60, 8));
		// useItem alone suffices here because the polaroid is still in hand from flash().
		host.useItem();
		assertEquals(0, attr(behindTheWall, TheIdolModAttributes.TIMES_FLASHED));
	}

	@Test
	void theCooldownHoldsTheNextFlashFor100Ticks() {
		flash();
		// At 99 ticks the cooldown still holds, so this use adds no server sound and the
		// transparency has fallen from 100 to 1. One more tick lets the next use flash again and
		// reset it to 100.
		host.tick(99);
		host.useItem();
		assertEquals(1, Host.count("polaroidflashsfx at 0 -60 0 AMBIENT vol 1.0 (server)"));
		assertEquals(1, attr(host.player, TheIdolModAttributes.FLASH_TRANSPARENCY));
		host.tick(1);
		host.useItem();
		assertEquals(2, Host.count("polaroidflashsfx at 0 -60 0 AMBIENT vol 1.0 (server)"));
		assertEquals(100, attr(host.player, TheIdolModAttributes.FLASH_TRANSPARENCY));
	}

	@Test
	void anIdolAlreadySlowedUnderABlockIsNotCounted() {
		host.setBlock(AHEAD.m_7494_(), Blocks.STONE);
		TheIdolEntityEntity idol = host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), AHEAD);
		// One tick lets the idol under the stone be slowed before the flash, so the flash leaves
		// its TIMES_FLASHED at 0.
		host.tick(1);
		flash();
		assertEquals(0, attr(idol, TheIdolModAttributes.TIMES_FLASHED));
	}

	@Test
	void aFlashRemovesASneakUpOnlyWhileThePlayerIsAtStage5() {
		IdolSneakUpEntityEntity sneakUp = host.spawn(TheIdolModEntities.IDOL_SNEAK_UP_ENTITY.get(), AHEAD);
		flash();
		// At the default stage the flash leaves the sneak-up in place. After the cooldown, stage 5
		// makes the same use remove it, reset the stage to 0 and log particles.
		assertFalse(sneakUp.m_213877_());
		host.tick(100);
		setAttr(TheIdolModAttributes.PLAYER_EVENT_STAGE, 5);
		host.useItem();
		assertTrue(sneakUp.m_213877_());
		assertEquals(0, attr(host.player, TheIdolModAttributes.PLAYER_EVENT_STAGE));
		assertTrue(Host.logged("[particle]"));
	}

	/**
	 * Puts the polaroid in hand and uses it once; later uses in the same test may call useItem
	 * alone.
	 */
	private void flash() {
		host.hold(TheIdolModItems.POLAROID_ITEM.get());
		host.useItem();
	}
}
