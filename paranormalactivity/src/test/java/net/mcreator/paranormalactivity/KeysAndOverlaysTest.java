/*
 * Checks the client-side key handling and the HUD. Each HUD case sets one attribute on the server
 * player and lets a tick copy it to the client and draw a frame. It then reads that frame's draw
 * lines from the log to see which overlay images were drawn.
 */
package net.mcreator.paranormalactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModKeyMappings;
import net.mcreator.paranormalactivity.network.TheIdolModVariables.MapVariables;
import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

class KeysAndOverlaysTest extends HostTest {
	@Test
	void closeEyesKeyOpensTheEyesOnTheServerWhenReleased() {
		setAttr(TheIdolModAttributes.EYES_CLOSED, 1);
		host.pressKey(TheIdolModKeyMappings.CLOSE_EYES);
		// Pressing leaves the value at 1; only the release sends the change.
		assertEquals(1, attr(host.player, TheIdolModAttributes.EYES_CLOSED), "pressing does nothing");
		host.releaseKey(TheIdolModKeyMappings.CLOSE_EYES);
		assertEquals(0, attr(host.player, TheIdolModAttributes.EYES_CLOSED));
	}

	/** Sets the server player's attribute, runs one tick (the client player copies it, then a frame is drawn) and returns the HUD images of that frame; the attribute is then set back to 0. */
	private List<String> hudWith(RegistryObject<Attribute> a, double value) {
		setAttr(a, value);
		Host.LOG.clear();
		host.tick(1);
		setAttr(a, 0);
		synchronized (Host.LOG) {
			// Keeps only draw lines and cuts each to its image's file stem, so a line holding
			// "textures/screens/overlay2.png" becomes "overlay2"; a draw line without such a path
			// is kept whole.
			return Host.LOG.stream().filter(l -> l.startsWith("[draw]")).map(l -> l.replaceAll(".*textures/screens/(\\w+)\\.png.*", "$1")).toList();
		}
	}

	@Test
	void hudOverlaysAreDrawnWhileTheirConditionHolds() {
		// Gives the chat text overlay some text and syncs it, so the empty result shows that it
		// still draws nothing.
		MapVariables.get(host.level).chattext = "chat";
		MapVariables.get(host.level).syncData(host.level);
		assertEquals(List.of(), hudWith(TheIdolModAttributes.JUMPSCARE_VALUE, 0), "nothing is drawn by default, nor the two debug text overlays");
		assertEquals(List.of("overlay2"), hudWith(TheIdolModAttributes.JUMPSCARE_VALUE, 2));
		assertEquals(List.of("overlay3"), hudWith(TheIdolModAttributes.JUMPSCARE_VALUE, 3));
		assertEquals(List.of("overlay4"), hudWith(TheIdolModAttributes.JUMPSCARE_VALUE, 4));
		// A value of 70 maps to overlay6, and JUMPSCARED at 90 maps to overlay5.
		assertEquals(List.of("overlay6"), hudWith(TheIdolModAttributes.JUMPSCARE_VALUE, 70));
		assertEquals(List.of("overlay5"), hudWith(TheIdolModAttributes.JUMPSCARED, 90));
		// An idol must exist for the enraged case; with chase music at 2 the enraged overlay is
		// drawn alone.
		host.spawn(TheIdolModEntities.THE_IDOL_ENTITY.get(), new BlockPos(40, -60, 40));
		assertEquals(List.of("enragedoverlay"), hudWith(TheIdolModAttributes.CHASE_MUSIC, 2), "the chase (with an idol about) is enraged");
	}
}
