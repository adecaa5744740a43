package net.mcreator.paranormalactivity.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheIdolModSounds {
	/**
	 * All sound ids share the "the_idol" namespace with the other registers. Each supplier runs
	 * when Forge fills the sound registry, after this class has loaded.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_idol");
	/**
	 * The registry name and the path inside the ResourceLocation are written twice. They must stay
	 * identical, or the registered key and the event's own location stop agreeing. Renaming either
	 * also breaks every lookup by that id.
	 */
	public static final RegistryObject<SoundEvent> JUMPSCAREV1 = REGISTRY.register("jumpscarev1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "jumpscarev1")));
	public static final RegistryObject<SoundEvent> JUMPSCARESOUNDV2 = REGISTRY.register("jumpscaresoundv2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "jumpscaresoundv2")));
	public static final RegistryObject<SoundEvent> WINDOWKNOCK = REGISTRY.register("windowknock",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "windowknock")));
	public static final RegistryObject<SoundEvent> GROWL1 = REGISTRY.register("growl1", () -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "growl1")));
	public static final RegistryObject<SoundEvent> POLAROIDFLASHSFX = REGISTRY.register("polaroidflashsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "polaroidflashsfx")));
	/**
	 * Numbered variants are separate events. Code that picks among them needs every number in its
	 * range registered here, and each one must be its own entry.
	 */
	public static final RegistryObject<SoundEvent> BREATH1 = REGISTRY.register("breath1", () -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath1")));
	public static final RegistryObject<SoundEvent> BREATH2 = REGISTRY.register("breath2", () -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath2")));
	public static final RegistryObject<SoundEvent> BREATH3 = REGISTRY.register("breath3", () -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "breath3")));
	public static final RegistryObject<SoundEvent> CHASEMUSIC1 = REGISTRY.register("chasemusic1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "chasemusic1")));
	/**
	 * The five chase growls follow the same rule: each needs its own registry name and a matching
	 * location path.
	 */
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
	public static final RegistryObject<SoundEvent> SPIRITBOXAUDIOV1 = REGISTRY.register("spiritboxaudiov1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritboxaudiov1")));
	public static final RegistryObject<SoundEvent> SPIRITBOXAUDIO2 = REGISTRY.register("spiritboxaudio2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "spiritboxaudio2")));
	public static final RegistryObject<SoundEvent> FOOTSTEPS1 = REGISTRY.register("footsteps1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "footsteps1")));
	public static final RegistryObject<SoundEvent> FOOTSTEPS2 = REGISTRY.register("footsteps2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "footsteps2")));
	public static final RegistryObject<SoundEvent> HEARBEAT1 = REGISTRY.register("hearbeat1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "hearbeat1")));
	public static final RegistryObject<SoundEvent> HEARBEAT2 = REGISTRY.register("hearbeat2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "hearbeat2")));
	public static final RegistryObject<SoundEvent> HEAVYBREATHINGAUDIO = REGISTRY.register("heavybreathingaudio",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "heavybreathingaudio")));
	public static final RegistryObject<SoundEvent> HORRORAMBIENCE1 = REGISTRY.register("horrorambience1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "horrorambience1")));
	/**
	 * The second crying sound repeats the base name with a "2" suffix, so the two ids differ only
	 * by that suffix. Both strings must change together if renamed.
	 */
	public static final RegistryObject<SoundEvent> CRYINGJUMPSCARESOUND = REGISTRY.register("cryingjumpscaresound",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "cryingjumpscaresound")));
	public static final RegistryObject<SoundEvent> CRYINGJUMPSCARESOUND2 = REGISTRY.register("cryingjumpscaresound2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "cryingjumpscaresound2")));
	/**
	 * The lit and unlit torch sounds are independent events. Renaming one leaves the other's id
	 * unchanged.
	 */
	public static final RegistryObject<SoundEvent> LIGHT_TORCHSFX = REGISTRY.register("light_torchsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "light_torchsfx")));
	public static final RegistryObject<SoundEvent> UNLIT_TORCHSFX = REGISTRY.register("unlit_torchsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "unlit_torchsfx")));
	public static final RegistryObject<SoundEvent> BROADCASTSFX = REGISTRY.register("broadcastsfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "broadcastsfx")));
	public static final RegistryObject<SoundEvent> BROADCASTSFX2 = REGISTRY.register("broadcastsfx2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_idol", "broadcastsfx2")));
}
