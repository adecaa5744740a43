/*
 * Adds the mod's spawn egg items to one existing creative tab when Forge builds tab contents, and
 * creates a deferred register for creative tabs under the paranormal_activity namespace. The class
 * listens on the mod event bus, so buildTabContentsVanilla runs once for each tab being built and
 * filters by tab key. It reads every item from ParanormalActivityModItems through its registry
 * holder, so those items must already be registered when the event fires.
 */
package net.mcreator.paranormalactivity.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ParanormalActivityModTabs {
	/**
	 * Deferred register of CreativeModeTab entries keyed to the namespace paranormal_activity; no
	 * tab is added to it in this class.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "paranormal_activity");

	/**
	 * Called for every creative tab whose contents are built. The key check returns all other tabs
	 * untouched, so putting an egg in a different tab needs its own branch with that tab's key.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Compares tab keys by reference with ==, so only the exact key held in
		// CreativeModeTabs.f_256731_ matches.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// Each .get() resolves a registered item from its holder, and every egg below is
			// passed to m_246326_ in source order. If any listed item were not registered, its get
			// call would fail and the rest of this tab's list would not be added.
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_AGGRO_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_STALKING_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_STALKING_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_AGGRO_2_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_SHADOW_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_SHADOW_2_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_DARKNESS_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_DARKNESS_AGGRO_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_EYES_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_EYES_STALKING_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.WHITE_EYES_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.WHITE_EYES_WATCHING_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.INSOMNIA_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_NOISES_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_BREATHE_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_CAVE_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_STARE_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.GHOSTLY_SMOKE_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWISH_SMOKE_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_INVISIBLE_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_SPLIT_SECOND_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.LIGHTMAN_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.POLTERGEIST_GRAB_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWMAN_CHASE_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOW_VILLAGER_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOW_VILLAGER_STALKING_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.GHOSTLY_SMOKE_DISTANT_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOWISH_SMOKE_DISTANT_SPAWN_EGG.get());
			tabData.m_246326_(ParanormalActivityModItems.SHADOW_VILLAGER_STARE_SPAWN_EGG.get());
		}
	}
}
