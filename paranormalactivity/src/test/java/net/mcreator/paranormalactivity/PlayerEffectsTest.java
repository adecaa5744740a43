/*
 * Drives the shared host through ticks and checks readings that the player tick writes into
 * attributes. It compares the EMF value with the world spawn stage, the FP value with the client
 * camera, and checks that the view changes once a spider is near. The world stage is written
 * straight into the map variables before ticking, and results are read back through attr.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.mcreator.paranormalactivity.procedures.PlayerTickProcedure;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

class PlayerEffectsTest extends HostTest {
	@Test
	void theEmfReadingFollowsTheSpawnStage() {
		// Each row is indexed by spawn stage and holds the inclusive low and high EMF reading. For
		// example, stage 3 must read from 2 to 5, and stage 4 widens the range to 0 to 5.
		int[][] bounds = {{1, 1}, {1, 3}, {2, 4}, {2, 5}, {0, 5}};
		for (int stage = 0; stage <= 4; stage++) {
			TheIdolModVariables.MapVariables.get(host.level).EntitySpawnStage = stage;
			// Twenty ticks per stage means each stage's reading is checked twenty times rather
			// than once.
			for (int i = 0; i < 20; i++) {
				host.tick();
				double em = attr(host.player, TheIdolModAttributes.EM_FVALUE_PLAYER);
				assertTrue(em >= bounds[stage][0] && em <= bounds[stage][1], "stage " + stage + " read " + em);
			}
		}
	}

	@Test
	void fpFollowsTheCamera() {
		host.tick();
		assertEquals(1, attr(host.player, TheIdolModAttributes.FP));
		// The camera is set on the client singleton, so the next tick must read 0. It is set back
		// to first person before the other player is checked, so a 0 there cannot come from the
		// camera.
		Minecraft.m_91087_().f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
		host.tick();
		assertEquals(0, attr(host.player, TheIdolModAttributes.FP));
		Minecraft.m_91087_().f_91066_.m_92157_(CameraType.FIRST_PERSON);
		ServerPlayer other = new ServerPlayer(host.level, new GameProfile(UUID.randomUUID(), "Other"));
		// The procedure runs directly on the server thread for a player built without a client.
		// Its FP must stay 0 even while this client is in first person.
		host.onServer(() -> PlayerTickProcedure.execute(host.level, 0.5, -60, 0.5, other));
		assertEquals(0, attr(other, TheIdolModAttributes.FP), "another player's tick on the server does not take this client's camera");
	}

	@Test
	void theViewShakesOnlyWithASpiderNear() {
		host.tick(5);
		// Five ticks with no spider leave this reading at 0, which is the baseline for the later
		// check.
		assertEquals(0, host.player.m_146908_());
		host.spawn(TheIdolModEntities.THE_IDOL_SPIDER.get(), host.player.m_20183_().m_7918_(12, 0, 0));
		host.tick(5);
		// Multiplying one reading by 1000 and adding the other makes the sum non-zero when either
		// reading moved, unless the two cancel exactly.
		assertNotEquals(0, host.player.m_146908_() * 1000 + host.player.m_146909_());
	}
}
