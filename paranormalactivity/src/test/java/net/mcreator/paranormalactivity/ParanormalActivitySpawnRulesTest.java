/*
 * Tests natural spawning of the paranormal_activity kinds through the host. naturalSpawn tries one
 * kind at SPOT and returns null when it is refused, and refused runs that for every kind the biome
 * modifier adds, in KINDS order. configure rewrites one value in the TOML config on disk and
 * reloads it, so tests can switch flags off and on or shorten the despawn timers. Light and biome
 * at SPOT are set directly to reach the rules' edges. The timer tests hatch mobs from eggs and
 * count the survivors of each kind after exact tick counts.
 */
package net.mcreator.paranormalactivity;

import static net.mcreator.paranormalactivity.ParanormalActivityEntitiesTest.GROUND;
import static net.mcreator.paranormalactivity.ParanormalActivityEntitiesTest.KINDS;
import static net.mcreator.paranormalactivity.ParanormalActivityEntitiesTest.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** The paranormal_activity kinds: natural spawning and the spawn rules, the config file and the timed despawn. */
class ParanormalActivitySpawnRulesTest extends HostTest {
	/**
	 * The block above the ground, where eggs hatch and spawns are tried.
	 */
	private static final BlockPos SPOT = GROUND.m_7494_();
	private static final List<String> WHITE_EYES = List.of("white_eyes", "white_eyes_watching");
	/** The kinds that the biome modifier adds: all but the insomnia, which registers no spawn placement. */
	private static final List<String> SPAWNING = KINDS.stream().filter(k -> !k.equals("insomnia")).toList();

	private Path config() {
		return gameDir.resolve("config").resolve("paranormal_activity_config.toml");
	}

	/** Edits one value in the config file on disk; the host reads it again as Forge does on a change. */
	private void configure(String key, String value) throws IOException {
		// Group 1 captures the quoted key, the equals sign and any spacing; the value runs up to
		// the next whitespace. Only the value is replaced, so "\"Lightman despawn ticks\" = 600.0"
		// becomes "... = 40.0".
		Matcher m = Pattern.compile("(\"" + Pattern.quote(key) + "\"\\s*=\\s*)\\S+").matcher(Files.readString(config()));
		// A missing key fails the test with the key as the message.
		assertTrue(m.find(), key);
		Files.writeString(config(), m.replaceFirst("$1" + value));
		host.reloadConfigs();
	}

	private List<String> refused() {
		List<String> out = new ArrayList<>();
		// Each accepted try adds a mob to the world, so the call also leaves those mobs behind.
		for (String kind : SPAWNING)
			if (host.naturalSpawn(type(kind), SPOT) == null)
				out.add(kind);
		return out;
	}

	private List<Entity> paranormalActivityEntities() {
		return host.level.allEntities().stream().filter(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135827_().equals("paranormal_activity")).toList();
	}

	private static String kind(Entity e) {
		return ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135815_();
	}

	private int living(String kind) {
		return (int) host.level.allEntities().stream().filter(e -> e.m_6095_() == type(kind)).count();
	}

	/** Lightmen, shadow villagers and shadowman eyes in the world. */
	private List<Integer> left() {
		// Three counts: the lightman, then the three shadow villager kinds together, then the two
		// eyes kinds together.
		return List.of(living("lightman"), living("shadow_villager") + living("shadow_villager_stalking") + living("shadow_villager_stare"),
				living("shadowman_eyes") + living("shadowman_eyes_stalking"));
	}

	private void useEgg(String kind) {
		host.hold(ForgeRegistries.ITEMS.getValue(new ResourceLocation("paranormal_activity", kind + "_spawn_egg")));
		host.rightClickBlock(GROUND, Direction.UP);
	}

	@Test
	void ticksSpawnTheModifiersKindsAroundThePlayerUpToTheCapWhereTheirRulesAndConfigLetThem() throws IOException {
		// Natural spawning is off after setup and is turned on here.
		host.doMobSpawning = true;
		Set<Integer> seen = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			host.tick();
			for (Entity e : paranormalActivityEntities())
				if (seen.add(e.m_19879_())) {
					double distance = Math.hypot(e.m_20185_() - host.player.m_20185_(), e.m_20189_() - host.player.m_20189_());
					assertTrue(distance >= 24 && distance <= 64 && e.m_20186_() == Level.FLAT_TOP + 1, e + " on the surface 24 to 64 blocks away");
				}
		}
		// After 200 ticks exactly 70 of these mobs exist, the monster cap.
		assertEquals(70, paranormalActivityEntities().size(), "the monster cap");
		configure("Can the Lightman spawn", "false");
		Set<String> kinds = new TreeSet<>();
		for (int i = 0; i < 600; i++) {
			// Removing every mob before each tick keeps the cap from blocking new spawns, so over
			// 600 ticks each kind that may spawn has the chance to show up.
			host.onServer(() -> paranormalActivityEntities().forEach(Entity::m_146870_));
			host.tick();
			paranormalActivityEntities().forEach(e -> kinds.add(kind(e)));
		}
		// Expected: every kind the modifier adds except the white eyes, which are refused in
		// daylight, and the lightman, which has just been turned off.
		assertEquals(new TreeSet<>(SPAWNING.stream().filter(k -> !WHITE_EYES.contains(k) && !k.equals("lightman")).toList()), kinds);
	}

	@Test
	void theSpawnRulesLetEveryKindOfTheModifierSpawnButTheWhiteEyesInDaylight() {
		// In the default light only the two white eyes kinds are refused, and the log names the
		// spawn rule.
		assertEquals(WHITE_EYES, refused());
		assertTrue(Host.logged("[spawn] refused paranormal_activity:white_eyes at " + SPOT + " by its spawn rule"));
		// The other 28 are accepted. An accepted eyes mob may be removed at once and log "marked
		// as removed already" instead of a spawn line, so both lines are counted.
		assertEquals(SPAWNING.size() - WHITE_EYES.size(), Host.count("[spawn] paranormal_activity:") + Host.count("marked as removed already"));
		assertNull(host.naturalSpawn(type("insomnia"), SPOT));
		// Insomnia is refused before any rule applies, because no modifier adds it to plains.
		assertTrue(Host.logged("[spawn] refused paranormal_activity:insomnia at " + SPOT + ": no biome modifier adds it to minecraft:plains"));
	}

	@Test
	void eachConfigFlagRefusesExactlyItsKinds() throws IOException {
		// Darkness at SPOT keeps the white eyes' light rule out of the way.
		host.level.setLight(SPOT, 0);
		Map<String, List<String>> flags = new LinkedHashMap<>();
		flags.put("Can Poltergeists spawn", List.of("poltergeist_aggro", "poltergeist", "poltergeist_stalking", "poltergeist_aggro_2", "poltergeist_shadow", "poltergeist_shadow_2",
				"poltergeist_darkness", "poltergeist_darkness_aggro", "poltergeist_noises", "poltergeist_breathe", "poltergeist_cave", "poltergeist_grab"));
		// A kind can fall under several flags: the darkness poltergeists are refused both by the
		// spawn flag and by this one.
		flags.put("Can Poltergeists apply darkness", List.of("poltergeist_darkness", "poltergeist_darkness_aggro"));
		flags.put("Can Poltergeists attack", List.of("poltergeist_aggro", "poltergeist_aggro_2", "poltergeist_darkness_aggro"));
		flags.put("Can Poltergeists grab", List.of("poltergeist_grab"));
		flags.put("Can Poltergeists play eerie noises", List.of("poltergeist_noises"));
		flags.put("Can Shadowmen spawn", List.of("shadowman", "shadowman_stalking", "shadowman_stare", "shadowman_split_second", "shadowman_chase"));
		flags.put("Can Shadowman eyes spawn", List.of("shadowman_eyes", "shadowman_eyes_stalking"));
		flags.put("Can the invisible shadow spawn", List.of("shadowman_invisible"));
		flags.put("Can white eyes spawn", List.of("white_eyes", "white_eyes_watching"));
		flags.put("Can the Lightman spawn", List.of("lightman"));
		flags.put("Can shadow villagers spawn", List.of("shadow_villager", "shadow_villager_stalking", "shadow_villager_stare"));
		flags.put("Can ghostly smoke spawn", List.of("ghostly_smoke", "ghostly_smoke_distant"));
		flags.put("Can shadowish smoke spawn", List.of("shadowish_smoke", "shadowish_smoke_distant"));
		assertEquals(List.of(), refused(), "all flags on");
		for (Map.Entry<String, List<String>> flag : flags.entrySet()) {
			configure(flag.getKey(), "false");
			// Only one flag is off at a time, and it is reset right after; the refused kinds must
			// come out in KINDS order.
			assertEquals(SPAWNING.stream().filter(flag.getValue()::contains).toList(), refused(), flag.getKey() + " off");
			configure(flag.getKey(), "true");
		}
	}

	@Test
	void noKindWithARuleSpawnsInMushroomFieldsOrTheDeepDark() {
		host.level.setLight(SPOT, 0);
		for (String biome : List.of("mushroom_fields", "deep_dark")) {
			// In both of these biomes every kind is refused, even in darkness; dark_forest, tried
			// next, refuses none.
			host.level.setBiome(SPOT, new ResourceLocation(biome));
			assertEquals(SPAWNING, refused(), biome);
		}
		host.level.setBiome(SPOT, new ResourceLocation("dark_forest"));
		assertEquals(List.of(), refused(), "dark_forest");
	}

	@Test
	void theWhiteEyesNeedALightOfAtMostOne() {
		for (int light : new int[]{0, 1, 2}) {
			host.level.setLight(SPOT, light);
			// Light 0 and 1 let the white eyes spawn; at 2 both kinds are refused.
			assertEquals(light <= 1 ? List.of() : WHITE_EYES, refused(), "light " + light);
		}
	}

	@Test
	void theConfigFileIsWrittenWithDefaultsAndItsEditsChangeSpawnsAndTimers() throws IOException {
		// With the file gone, a reload writes it again with its defaults: lightman spawning on and
		// a 600-tick despawn.
		Files.deleteIfExists(config());
		host.reloadConfigs();
		String text = Files.readString(config());
		assertTrue(text.contains("\"Can the Lightman spawn\" = true"), text);
		assertTrue(text.contains("\"Lightman despawn ticks\" = 600.0"), text);
		assertNotNull(host.naturalSpawn(type("lightman"), SPOT));

		configure("Can the Lightman spawn", "false");
		configure("Lightman despawn ticks", "40.0");
		// With the flag off the lightman cannot spawn naturally, yet its egg still works below.
		assertNull(host.naturalSpawn(type("lightman"), SPOT));
		Host.LOG.clear();
		useEgg("lightman");
		// With despawn set to 40, nothing is removed in 39 ticks, and the lightman goes on the
		// 40th.
		host.tick(39);
		assertFalse(Host.logged("[remove] paranormal_activity:"));
		host.tick(1);
		assertTrue(Host.logged("[remove] paranormal_activity:lightman"));
	}

	@Test
	void lightmanShadowVillagersAndEyesGoAfterTheirConfiguredTicks() throws IOException {
		configure("Lightman despawn ticks", "20.0");
		configure("Shadow villager despawn ticks", "30.0");
		configure("Shadowman eyes despawn ticks", "40.0");
		List<String> timed = List.of("lightman", "shadow_villager", "shadow_villager_stalking", "shadow_villager_stare");
		// All eggs are used with no tick between them, so every timer starts on the same tick.
		timed.forEach(this::useEgg);
		// ShadowmanEyesTimerProcedure removes half of the eyes at once and the rest after their ticks: use the egg until both have happened
		for (String kind : List.of("shadowman_eyes", "shadowman_eyes_stalking")) {
			boolean vanished = false, stayed = false;
			for (int i = 0; i < 64 && !(vanished && stayed); i++) {
				int before = living(kind);
				useEgg(kind);
				// A rise in the count means this egg's mob stayed; otherwise the log must show
				// that it was refused on being added.
				if (living(kind) > before)
					stayed = true;
				else
					vanished = Host.logged("Tried to add entity paranormal_activity:" + kind + "#");
			}
			assertTrue(vanished && stayed, kind + " both vanishes at once and stays");
		}
		// The eyes that stayed, counted once; they must last until their 40-tick timer runs out.
		int eyes = living("shadowman_eyes") + living("shadowman_eyes_stalking");
		// The lightman goes at 20 ticks, the three villagers at 30 and the eyes at 40; each is
		// checked one tick before its time and on it.
		host.tick(19);
		assertEquals(List.of(1, 3, eyes), left());
		host.tick(1);
		assertEquals(List.of(0, 3, eyes), left());
		host.tick(9);
		assertEquals(List.of(0, 3, eyes), left());
		host.tick(1);
		assertEquals(List.of(0, 0, eyes), left());
		host.tick(9);
		assertEquals(List.of(0, 0, eyes), left());
		host.tick(1);
		assertEquals(List.of(0, 0, 0), left());
	}
}
