/*
 * Declares the mod's spawn-egg items and queues each one on a deferred item register under the
 * paranormal_activity namespace. Every field pairs a registry name with a supplier that builds a
 * ForgeSpawnEggItem for one entity type, with a base colour, a spot colour and default item
 * properties. The suppliers run only when item registration fires, after which each RegistryObject
 * resolves to its item; the entity each egg spawns is also held as a RegistryObject, so the egg
 * does not need the entity type to exist when it is built.
 */
package net.mcreator.paranormalactivity.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds static registry handles only; the fields are set up when the class is first loaded, which
 * must happen before item registration runs, because a DeferredRegister refuses new entries after
 * its registration event has fired.
 */
public class ParanormalActivityModItems {
	/**
	 * The namespace, shared with the sound register, prefixes every name below, so the first egg's
	 * id is paranormal_activity:poltergeist_aggro_spawn_egg; models, textures and lang keys are
	 * looked up by that full id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "paranormal_activity");
	/**
	 * Passing ParanormalActivityModEntities.POLTERGEIST_AGGRO itself rather than its get() lets
	 * the egg look up the entity type only when it is needed, so item registration does not depend
	 * on entity registration running first. The two ints are the base and spot colours as packed
	 * colour ints; both are -1 here, so the egg is one flat colour.
	 */
	public static final RegistryObject<Item> POLTERGEIST_AGGRO_SPAWN_EGG = REGISTRY.register("poltergeist_aggro_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_AGGRO, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_SPAWN_EGG = REGISTRY.register("poltergeist_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_STALKING_SPAWN_EGG = REGISTRY.register("poltergeist_stalking_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_STALKING, -1, -1, new Item.Properties()));
	/**
	 * These eggs use -16777216 for both colours, again one flat colour; changing only one of the
	 * pair makes the spots differ from the base.
	 */
	public static final RegistryObject<Item> SHADOWMAN_SPAWN_EGG = REGISTRY.register("shadowman_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWMAN_STALKING_SPAWN_EGG = REGISTRY.register("shadowman_stalking_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN_STALKING, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_AGGRO_2_SPAWN_EGG = REGISTRY.register("poltergeist_aggro_2_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_AGGRO_2, -1, -1, new Item.Properties()));
	/**
	 * -13421773 is used for both colours of both poltergeist shadow eggs, so the two look alike
	 * while staying separate items.
	 */
	public static final RegistryObject<Item> POLTERGEIST_SHADOW_SPAWN_EGG = REGISTRY.register("poltergeist_shadow_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_SHADOW, -13421773, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_SHADOW_2_SPAWN_EGG = REGISTRY.register("poltergeist_shadow_2_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_SHADOW_2, -13421773, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_DARKNESS_SPAWN_EGG = REGISTRY.register("poltergeist_darkness_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_DARKNESS, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_DARKNESS_AGGRO_SPAWN_EGG = REGISTRY.register("poltergeist_darkness_aggro_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_DARKNESS_AGGRO, -16777216, -16777216, new Item.Properties()));
	/**
	 * Here the colours differ, -16777216 for the base and -1 for the spots, the same pairing the
	 * white-eyes and chase eggs use.
	 */
	public static final RegistryObject<Item> SHADOWMAN_EYES_SPAWN_EGG = REGISTRY.register("shadowman_eyes_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN_EYES, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWMAN_EYES_STALKING_SPAWN_EGG = REGISTRY.register("shadowman_eyes_stalking_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN_EYES_STALKING, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> WHITE_EYES_SPAWN_EGG = REGISTRY.register("white_eyes_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.WHITE_EYES, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> WHITE_EYES_WATCHING_SPAWN_EGG = REGISTRY.register("white_eyes_watching_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.WHITE_EYES_WATCHING, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> INSOMNIA_SPAWN_EGG = REGISTRY.register("insomnia_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.INSOMNIA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_NOISES_SPAWN_EGG = REGISTRY.register("poltergeist_noises_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_NOISES, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_BREATHE_SPAWN_EGG = REGISTRY.register("poltergeist_breathe_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_BREATHE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_CAVE_SPAWN_EGG = REGISTRY.register("poltergeist_cave_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_CAVE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWMAN_STARE_SPAWN_EGG = REGISTRY.register("shadowman_stare_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN_STARE, -16777216, -16777216, new Item.Properties()));
	/**
	 * Each smoke egg and its distant variant share one colour pair, so in the inventory they
	 * differ only by name and model.
	 */
	public static final RegistryObject<Item> GHOSTLY_SMOKE_SPAWN_EGG = REGISTRY.register("ghostly_smoke_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.GHOSTLY_SMOKE, -6684673, -1, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWISH_SMOKE_SPAWN_EGG = REGISTRY.register("shadowish_smoke_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWISH_SMOKE, -16777216, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWMAN_INVISIBLE_SPAWN_EGG = REGISTRY.register("shadowman_invisible_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN_INVISIBLE, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWMAN_SPLIT_SECOND_SPAWN_EGG = REGISTRY.register("shadowman_split_second_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN_SPLIT_SECOND, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> LIGHTMAN_SPAWN_EGG = REGISTRY.register("lightman_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.LIGHTMAN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> POLTERGEIST_GRAB_SPAWN_EGG = REGISTRY.register("poltergeist_grab_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.POLTERGEIST_GRAB, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWMAN_CHASE_SPAWN_EGG = REGISTRY.register("shadowman_chase_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWMAN_CHASE, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> SHADOW_VILLAGER_SPAWN_EGG = REGISTRY.register("shadow_villager_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOW_VILLAGER, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> SHADOW_VILLAGER_STALKING_SPAWN_EGG = REGISTRY.register("shadow_villager_stalking_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOW_VILLAGER_STALKING, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> GHOSTLY_SMOKE_DISTANT_SPAWN_EGG = REGISTRY.register("ghostly_smoke_distant_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.GHOSTLY_SMOKE_DISTANT, -6684673, -1, new Item.Properties()));
	public static final RegistryObject<Item> SHADOWISH_SMOKE_DISTANT_SPAWN_EGG = REGISTRY.register("shadowish_smoke_distant_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOWISH_SMOKE_DISTANT, -16777216, -13421773, new Item.Properties()));
	/**
	 * Final entry; each registry name is stored with item stacks in saved worlds, so renaming one
	 * means old stacks no longer match this item, while a new egg needs only another field like
	 * these.
	 */
	public static final RegistryObject<Item> SHADOW_VILLAGER_STARE_SPAWN_EGG = REGISTRY.register("shadow_villager_stare_spawn_egg",
			() -> new ForgeSpawnEggItem(ParanormalActivityModEntities.SHADOW_VILLAGER_STARE, -16777216, -16777216, new Item.Properties()));
}
