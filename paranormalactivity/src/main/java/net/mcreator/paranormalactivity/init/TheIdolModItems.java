/*
 * Declares the mod's items in a Forge deferred register for the namespace the_idol: custom item
 * classes, spawn eggs for the mod's entity types, and block items for its blocks. Each entry is a
 * supplier, so nothing is constructed when the class loads. The objects are built when the
 * register fires its registration event, by which time blocks and entity types from
 * TheIdolModBlocks and TheIdolModEntities can be resolved. The RegistryObject fields are the
 * handles other code uses to reach the finished items.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.block.display.FootprintBlockDisplayItem;
import net.mcreator.paranormalactivity.item.EMF0Item;
import net.mcreator.paranormalactivity.item.EMF1Item;
import net.mcreator.paranormalactivity.item.EMF2Item;
import net.mcreator.paranormalactivity.item.EMF3Item;
import net.mcreator.paranormalactivity.item.EMF4Item;
import net.mcreator.paranormalactivity.item.EMF5Item;
import net.mcreator.paranormalactivity.item.PolaroidItemItem;
import net.mcreator.paranormalactivity.item.SpiritBoxItemItem;
import net.mcreator.paranormalactivity.item.SpiritBoxOffItem;
import net.mcreator.paranormalactivity.item.ThermometerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheIdolModItems {
	/**
	 * This must stay the first field. Every later initializer calls REGISTRY.register, and static
	 * fields initialize in declaration order, so a field declared above it would find REGISTRY
	 * still null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_idol");
	public static final RegistryObject<Item> SPIRIT_BOX_ITEM = REGISTRY.register("spirit_box_item", () -> new SpiritBoxItemItem());
	/**
	 * Spawn eggs take the entity's RegistryObject rather than the entity type itself, so the type
	 * is looked up only when the egg needs it. Both colour arguments are -1 for every egg here.
	 */
	public static final RegistryObject<Item> THE_IDOL_ENTITY_SPAWN_EGG = REGISTRY.register("the_idol_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.THE_IDOL_ENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> THE_IDOL_WINDOW_EVENT_SPAWN_EGG = REGISTRY.register("the_idol_window_event_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.THE_IDOL_WINDOW_EVENT, -1, -1, new Item.Properties()));
	/**
	 * This item is named after the footprint block's registry path instead of a literal, so the
	 * item and block ids stay identical. The block is fetched inside the supplier because it
	 * doesn't exist yet when this field initializes.
	 */
	public static final RegistryObject<Item> FOOTPRINT_BLOCK = REGISTRY.register(TheIdolModBlocks.FOOTPRINT_BLOCK.getId().m_135815_(),
			() -> new FootprintBlockDisplayItem(TheIdolModBlocks.FOOTPRINT_BLOCK.get(), new Item.Properties()));
	public static final RegistryObject<Item> POLAROID_ITEM = REGISTRY.register("polaroid_item", () -> new PolaroidItemItem());
	public static final RegistryObject<Item> THE_IDOL_WINDOW_BREAK_EVENT_SPAWN_EGG = REGISTRY.register("the_idol_window_break_event_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> THE_IDOL_STALK_RENDERING_ENTITY_SPAWN_EGG = REGISTRY.register("the_idol_stalk_rendering_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> IDOL_JUMPSCARE_MODEL_1_SPAWN_EGG = REGISTRY.register("idol_jumpscare_model_1_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.IDOL_JUMPSCARE_MODEL_1, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> IDOL_DWELLER_ENTITY_SPAWN_EGG = REGISTRY.register("idol_dweller_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.IDOL_DWELLER_ENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> IDOL_DARKNESS_ENTITY_SPAWN_EGG = REGISTRY.register("idol_darkness_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.IDOL_DARKNESS_ENTITY, -1, -1, new Item.Properties()));
	/**
	 * The six EMF items are registered 1 to 5 and then 0. Every name must be unique, since
	 * registering the same name twice in one deferred register throws.
	 */
	public static final RegistryObject<Item> EMF_1 = REGISTRY.register("emf_1", () -> new EMF1Item());
	public static final RegistryObject<Item> EMF_2 = REGISTRY.register("emf_2", () -> new EMF2Item());
	public static final RegistryObject<Item> EMF_3 = REGISTRY.register("emf_3", () -> new EMF3Item());
	public static final RegistryObject<Item> EMF_4 = REGISTRY.register("emf_4", () -> new EMF4Item());
	public static final RegistryObject<Item> EMF_5 = REGISTRY.register("emf_5", () -> new EMF5Item());
	public static final RegistryObject<Item> EMF_0 = REGISTRY.register("emf_0", () -> new EMF0Item());
	public static final RegistryObject<Item> THERMOMETER = REGISTRY.register("thermometer", () -> new ThermometerItem());
	public static final RegistryObject<Item> IDOL_SNEAK_UP_ENTITY_SPAWN_EGG = REGISTRY.register("idol_sneak_up_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.IDOL_SNEAK_UP_ENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> IDOL_CRYING_ENTITY_SPAWN_EGG = REGISTRY.register("idol_crying_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.IDOL_CRYING_ENTITY, -1, -1, new Item.Properties()));
	/**
	 * These are plain block items built through the helper below, which gives each one its block's
	 * own name.
	 */
	public static final RegistryObject<Item> UNLIT_TORCH = block(TheIdolModBlocks.UNLIT_TORCH);
	public static final RegistryObject<Item> UNLIT_TORCH_WALL = block(TheIdolModBlocks.UNLIT_TORCH_WALL);
	public static final RegistryObject<Item> SPIRIT_BOX_OFF = REGISTRY.register("spirit_box_off", () -> new SpiritBoxOffItem());
	public static final RegistryObject<Item> THE_IDOL_SPIDER_SPAWN_EGG = REGISTRY.register("the_idol_spider_spawn_egg",
			() -> new ForgeSpawnEggItem(TheIdolModEntities.THE_IDOL_SPIDER, -1, -1, new Item.Properties()));

	/**
	 * Registers a BlockItem under the block's registry path, so the item id matches the block id.
	 * block.get() runs only inside the supplier, after blocks have been registered, which is why
	 * the RegistryObject is passed in rather than the Block.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

}
