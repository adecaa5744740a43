/*
 * Declares every sound event of the namespace the_idol in a Forge deferred register. Each entry
 * pairs a registry name with a ResourceLocation built from the same string, so an event's
 * registered id and its own location agree, e.g. "growl1" gives the_idol:growl1 for both. The
 * suppliers run only when the register fires, not at class load. The RegistryObject fields are
 * what other code refers to for each event.
 */
package net.mcreator.paranormalactivity.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheIdolModSounds {
	/**
	 * Declared first because every field below calls REGISTRY.register during static
	 * initialization, which runs top to bottom; moving a sound above this line would see a null
	 * register.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_idol");
	/**
	 * The registry name and the location path are the same literal. Editing one without the other
	 * gives an event whose registered id differs from the location it carries.
	 */
	public static final RegistryObject<SoundEvent> JUMPSCAREV1 = REGISTRY.register("jumpscarev1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "jumpscarev1")));
	public static final RegistryObject<SoundEvent> JUMPSCARESOUNDV2 = REGISTRY.register("jumpscaresoundv2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "jumpscaresoundv2")));
	public static final RegistryObject<SoundEvent> WINDOWKNOCK = REGISTRY.register("windowknock",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "windowknock")));
	/**
	 * The field names are upper case, but a ResourceLocation rejects capital letters, so every
	 * string here stays lowercase.
	 */
	public static final RegistryObject<SoundEvent> GROWL1 = REGISTRY.register("growl1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl1")));
	public static final RegistryObject<SoundEvent> POLAROIDFLASHSFX = REGISTRY.register("polaroidflashsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "polaroidflashsfx")));
	/**
	 * Numbered variants such as breath1 to breath3 are separate, unrelated registrations; adding a
	 * breath4 means a new field with the new name written in both places.
	 */
	public static final RegistryObject<SoundEvent> BREATH1 = REGISTRY.register("breath1", () -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath1")));
	public static final RegistryObject<SoundEvent> BREATH2 = REGISTRY.register("breath2", () -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath2")));
	public static final RegistryObject<SoundEvent> BREATH3 = REGISTRY.register("breath3", () -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath3")));
	/**
	 * Chase sounds: one music event and five growl variants, chasegrowl1 to chasegrowl5, each with
	 * its own id, e.g. the_idol:chasegrowl3.
	 */
	public static final RegistryObject<SoundEvent> CHASEMUSIC1 = REGISTRY.register("chasemusic1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "chasemusic1")));
	public static final RegistryObject<SoundEvent> CHASEGROWL1 = REGISTRY.register("chasegrowl1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "chasegrowl1")));
	public static final RegistryObject<SoundEvent> CHASEGROWL2 = REGISTRY.register("chasegrowl2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "chasegrowl2")));
	public static final RegistryObject<SoundEvent> CHASEGROWL3 = REGISTRY.register("chasegrowl3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "chasegrowl3")));
	public static final RegistryObject<SoundEvent> CHASEGROWL4 = REGISTRY.register("chasegrowl4",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "chasegrowl4")));
	public static final RegistryObject<SoundEvent> CHASEGROWL5 = REGISTRY.register("chasegrowl5",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "chasegrowl5")));
	/**
	 * The two spirit box audio names differ in form (spiritboxaudiov1, spiritboxaudio2), so each
	 * must be referenced by its exact string.
	 */
	public static final RegistryObject<SoundEvent> SPIRITBOXAUDIOV1 = REGISTRY.register("spiritboxaudiov1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritboxaudiov1")));
	public static final RegistryObject<SoundEvent> SPIRITBOXAUDIO2 = REGISTRY.register("spiritboxaudio2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritboxaudio2")));
	public static final RegistryObject<SoundEvent> FOOTSTEPS1 = REGISTRY.register("footsteps1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "footsteps1")));
	public static final RegistryObject<SoundEvent> FOOTSTEPS2 = REGISTRY.register("footsteps2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "footsteps2")));
	/**
	 * The ids are the_idol:hearbeat1 and the_idol:hearbeat2; any lookup by id has to match these
	 * strings character for character.
	 */
	public static final RegistryObject<SoundEvent> HEARBEAT1 = REGISTRY.register("hearbeat1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "hearbeat1")));
	public static final RegistryObject<SoundEvent> HEARBEAT2 = REGISTRY.register("hearbeat2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "hearbeat2")));
	public static final RegistryObject<SoundEvent> HEAVYBREATHINGAUDIO = REGISTRY.register("heavybreathingaudio",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "heavybreathingaudio")));
	public static final RegistryObject<SoundEvent> HORRORAMBIENCE1 = REGISTRY.register("horrorambience1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "horrorambience1")));
	public static final RegistryObject<SoundEvent> CRYINGJUMPSCARESOUND = REGISTRY.register("cryingjumpscaresound",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "cryingjumpscaresound")));
	public static final RegistryObject<SoundEvent> CRYINGJUMPSCARESOUND2 = REGISTRY.register("cryingjumpscaresound2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "cryingjumpscaresound2")));
	/**
	 * Torch pair: light_torchsfx and unlit_torchsfx are separate events from unlitmono and litmono
	 * further down.
	 */
	public static final RegistryObject<SoundEvent> LIGHT_TORCHSFX = REGISTRY.register("light_torchsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "light_torchsfx")));
	public static final RegistryObject<SoundEvent> UNLIT_TORCHSFX = REGISTRY.register("unlit_torchsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "unlit_torchsfx")));
	public static final RegistryObject<SoundEvent> BROADCASTSFX = REGISTRY.register("broadcastsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "broadcastsfx")));
	public static final RegistryObject<SoundEvent> BROADCASTSFX2 = REGISTRY.register("broadcastsfx2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "broadcastsfx2")));
	public static final RegistryObject<SoundEvent> BROADCASTVOICE1 = REGISTRY.register("broadcastvoice1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "broadcastvoice1")));
	/**
	 * Hyphens are legal in resource paths, so spiritbox-close is a valid id. The Java field uses
	 * underscores instead because an identifier cannot contain a hyphen.
	 */
	public static final RegistryObject<SoundEvent> SPIRITBOX_CLOSE = REGISTRY.register("spiritbox-close",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-close")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_RUN = REGISTRY.register("spiritbox-run",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-run")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_BEHIND = REGISTRY.register("spiritbox-behind",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-behind")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_FINDME = REGISTRY.register("spiritbox-findme",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-findme")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_OUTSIDE = REGISTRY.register("spiritbox-outside",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-outside")));
	public static final RegistryObject<SoundEvent> BROADCASTVOICE2 = REGISTRY.register("broadcastvoice2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "broadcastvoice2")));
	/**
	 * Second set of the five spirit box phrases, each id ending in 2, e.g.
	 * the_idol:spiritbox-run2. They are independent events from the first set.
	 */
	public static final RegistryObject<SoundEvent> SPIRITBOX_CLOSE2 = REGISTRY.register("spiritbox-close2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-close2")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_RUN2 = REGISTRY.register("spiritbox-run2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-run2")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_BEHIND2 = REGISTRY.register("spiritbox-behind2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-behind2")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_FINDME2 = REGISTRY.register("spiritbox-findme2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-findme2")));
	public static final RegistryObject<SoundEvent> SPIRITBOX_OUTSIDE2 = REGISTRY.register("spiritbox-outside2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritbox-outside2")));
	/**
	 * The mono-named events start here. Each is its own event with its own id, e.g.
	 * the_idol:growl3mono, and shares nothing with the like-named events above except part of the
	 * name.
	 */
	public static final RegistryObject<SoundEvent> WINDOWKNOCKMONO = REGISTRY.register("windowknockmono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "windowknockmono")));
	public static final RegistryObject<SoundEvent> SPIRITBOXSTATICMONO = REGISTRY.register("spiritboxstaticmono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritboxstaticmono")));
	public static final RegistryObject<SoundEvent> GROWL1MONO = REGISTRY.register("growl1mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl1mono")));
	public static final RegistryObject<SoundEvent> GROWL2MONO = REGISTRY.register("growl2mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl2mono")));
	public static final RegistryObject<SoundEvent> GROWL3MONO = REGISTRY.register("growl3mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl3mono")));
	public static final RegistryObject<SoundEvent> GROWL4MONO = REGISTRY.register("growl4mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl4mono")));
	public static final RegistryObject<SoundEvent> GROWL5MONO = REGISTRY.register("growl5mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl5mono")));
	public static final RegistryObject<SoundEvent> GROWL6MONO = REGISTRY.register("growl6mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl6mono")));
	/**
	 * jumpscaresoundmono is a distinct id from jumpscarev1 and jumpscaresoundv2 above; nothing
	 * links the three.
	 */
	public static final RegistryObject<SoundEvent> JUMPSCARESOUNDMONO = REGISTRY.register("jumpscaresoundmono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "jumpscaresoundmono")));
	public static final RegistryObject<SoundEvent> BREATH1MONO = REGISTRY.register("breath1mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath1mono")));
	public static final RegistryObject<SoundEvent> BREATH2MONO = REGISTRY.register("breath2mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath2mono")));
	public static final RegistryObject<SoundEvent> BREATH3MONO = REGISTRY.register("breath3mono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath3mono")));
	public static final RegistryObject<SoundEvent> IDOLHANDSAUDIOMONO = REGISTRY.register("idolhandsaudiomono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "idolhandsaudiomono")));
	public static final RegistryObject<SoundEvent> UNLITMONO = REGISTRY.register("unlitmono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "unlitmono")));
	public static final RegistryObject<SoundEvent> LITMONO = REGISTRY.register("litmono",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "litmono")));
	/**
	 * Two events carry a "stereo" suffix; as with the mono ones, the suffix is only part of the id
	 * string.
	 */
	public static final RegistryObject<SoundEvent> CRYINGJUMPSCARESTEREO = REGISTRY.register("cryingjumpscarestereo",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "cryingjumpscarestereo")));
	public static final RegistryObject<SoundEvent> BROADCASTALARMSFXSTEREO = REGISTRY.register("broadcastalarmsfxstereo",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "broadcastalarmsfxstereo")));
	/**
	 * A new sound can go here or anywhere below REGISTRY, but its name must not repeat one used
	 * above, since a duplicate name makes the register throw.
	 */
	public static final RegistryObject<SoundEvent> JUMPSCAREBITESFX = REGISTRY.register("jumpscarebitesfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "jumpscarebitesfx")));
	public static final RegistryObject<SoundEvent> BONESCRACKINGSPIDER = REGISTRY.register("bonescrackingspider",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "bonescrackingspider")));
	public static final RegistryObject<SoundEvent> BONESCRACKING2 = REGISTRY.register("bonescracking2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "bonescracking2")));
}
