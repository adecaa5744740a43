/*
 * Adds the mod's items to two vanilla creative tabs when their contents are built; the mod's own
 * tab register is declared but gets no entries here.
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
public class TheIdolModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_idol");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are interned ResourceKeys, so a reference comparison is enough.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// Items appear in the tab in the order they are passed.
			tabData.m_246326_(TheIdolModItems.SPIRIT_BOX_ITEM.get());
			tabData.m_246326_(TheIdolModItems.THERMOMETER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(TheIdolModItems.IDOL_JUMPSCARE_MODEL_1_SPAWN_EGG.get());
			tabData.m_246326_(TheIdolModItems.IDOL_CRYING_ENTITY_SPAWN_EGG.get());
		}
	}
}
