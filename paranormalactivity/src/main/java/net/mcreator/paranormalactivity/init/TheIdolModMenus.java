/*
 * Declares the "the_idol" menu registry with debug and config menu types; its holders stay empty
 * until REGISTRY is attached to the mod event bus.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.world.inventory.ConfigGUIMenu;
import net.mcreator.paranormalactivity.world.inventory.DebugGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheIdolModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "the_idol");
	/**
	 * IForgeMenuType.create lets the menu constructor also receive the buffer sent when the menu
	 * is opened.
	 */
	public static final RegistryObject<MenuType<DebugGUIMenu>> DEBUG_GUI = REGISTRY.register("debug_gui", () -> IForgeMenuType.create(DebugGUIMenu::new));
	public static final RegistryObject<MenuType<ConfigGUIMenu>> CONFIG_GUI = REGISTRY.register("config_gui", () -> IForgeMenuType.create(ConfigGUIMenu::new));
}
