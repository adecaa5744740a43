/*
 * Registers the mod's two custom sound events on a deferred sound register, each built from a
 * paranormal_activity resource id that the game's sound definitions are matched against.
 */
package net.mcreator.paranormalactivity.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParanormalActivityModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "paranormal_activity");
	/**
	 * The name given to register and the ResourceLocation path are kept equal, so the registry id
	 * and the sound's own location agree.
	 */
	public static final RegistryObject<SoundEvent> EERIE_NOISE = REGISTRY.register("eerie_noise",
			() -> SoundEvent.m_262824_(new ResourceLocation("paranormal_activity", "eerie_noise")));
	public static final RegistryObject<SoundEvent> SILENCE = REGISTRY.register("silence",
			() -> SoundEvent.m_262824_(new ResourceLocation("paranormal_activity", "silence")));
}
