/*
 * Declares the mod's custom numeric attributes under the "the_idol" namespace, attaches them to
 * entity types when the attribute-modification event fires, and carries player values across the
 * clone event. The static RegistryObject fields are shared by both handlers. addAttributes puts
 * each attribute on EntityType.f_20532_, on a list of mod entity types, or on both. playerClone
 * then copies each one that was put on f_20532_ from the old entity to the new one. The handlers
 * call get() on the fields, so REGISTRY's entries must exist before either event fires.
 */
package net.mcreator.paranormalactivity.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod bus, where EntityAttributeModificationEvent is posted; the nested class below
 * handles the game-bus clone event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheIdolModAttributes {
	/**
	 * Each supplier below builds its RangedAttribute only when this deferred register is filled,
	 * and each registry id is repeated inside that attribute's translation key.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "the_idol");
	/**
	 * RangedAttribute takes a key, a default, a minimum and a maximum; every attribute here
	 * defaults to 0 with a floor of 0, and values outside the range are clamped, so
	 * EM_FVALUE_PLAYER set to 7 holds 5.
	 */
	public static final RegistryObject<Attribute> EM_FVALUE_PLAYER = REGISTRY.register("em_fvalue_player",
			() -> new RangedAttribute("attribute.the_idol.em_fvalue_player", 0, 0, 5).m_22084_(true));
	public static final RegistryObject<Attribute> SPIRIT_BOX_VALUE_PLAYER = REGISTRY.register("spirit_box_value_player",
			() -> new RangedAttribute("attribute.the_idol.spirit_box_value_player", 0, 0, 1).m_22084_(true));
	public static final RegistryObject<Attribute> JUMPSCARE_VALUE = REGISTRY.register("jumpscare_value",
			() -> new RangedAttribute("attribute.the_idol.jumpscare_value", 0, 0, 99).m_22084_(true));
    public static final RegistryObject<Attribute> PLAYER_EVENT_STAGE = REGISTRY.register("player_event_stage",
			() -> new RangedAttribute("attribute.the_idol.player_event_stage", 0, 0, 99).m_22084_(true));
	/**
	 * ENTITY_STAGE is given only to mod entity types in addAttributes, so playerClone has no line
	 * for it.
	 */
	public static final RegistryObject<Attribute> ENTITY_STAGE = REGISTRY.register("entity_stage",
			() -> new RangedAttribute("attribute.the_idol.entity_stage", 0, 0, 99).m_22084_(true));
	/**
	 * FLASH_TRANSPARENCY runs from 0 to 999 and is put only on f_20532_.
	 */
	public static final RegistryObject<Attribute> FLASH_TRANSPARENCY = REGISTRY.register("flash_transparency",
			() -> new RangedAttribute("attribute.the_idol.flash_transparency", 0, 0, 999).m_22084_(true));
    /**
     * TIME_SPAWNED allows up to 99999, the widest range in this class, and is only ever put on mod
     * entity types, never on f_20532_.
     */
    public static final RegistryObject<Attribute> TIME_SPAWNED = REGISTRY.register("time_spawned",
			() -> new RangedAttribute("attribute.the_idol.time_spawned", 0, 0, 99999).m_22084_(true));
	public static final RegistryObject<Attribute> PLAYER_BREATH_INTERVAL = REGISTRY.register("player_breath_interval",
			() -> new RangedAttribute("attribute.the_idol.player_breath_interval", 0, 0, 7000).m_22084_(true));
	public static final RegistryObject<Attribute> CHASE_MUSIC = REGISTRY.register("chase_music",
			() -> new RangedAttribute("attribute.the_idol.chase_music", 0, 0, 1).m_22084_(true));
	/**
	 * TIMES_FLASHED caps at 9, so a tenth increment from 9 stays at 9.
	 */
	public static final RegistryObject<Attribute> TIMES_FLASHED = REGISTRY.register("times_flashed",
			() -> new RangedAttribute("attribute.the_idol.times_flashed", 0, 0, 9).m_22084_(true));
	public static final RegistryObject<Attribute> FP = REGISTRY.register("fp",
			() -> new RangedAttribute("attribute.the_idol.fp", 0, 0, 1).m_22084_(true));
	public static final RegistryObject<Attribute> JUMPSCARED = REGISTRY.register("jumpscared",
			() -> new RangedAttribute("attribute.the_idol.jumpscared", 0, 0, 120).m_22084_(true));
	public static final RegistryObject<Attribute> HEARBEAT_VALUE = REGISTRY.register("hearbeat_value",
			() -> new RangedAttribute("attribute.the_idol.hearbeat_value", 0, 0, 999).m_22084_(true));
	public static final RegistryObject<Attribute> COLLECTED_ITEMS = REGISTRY.register("collected_items",
			() -> new RangedAttribute("attribute.the_idol.collected_items", 0, 0, 1).m_22084_(true));
	public static final RegistryObject<Attribute> STAGE_6VALUE = REGISTRY.register("stage_6value",
			() -> new RangedAttribute("attribute.the_idol.stage_6value", 0, 0, 999).m_22084_(true));
	/**
	 * SPAWN_PITY runs from 0 to 30000; a value of 30001 would clamp to 30000.
	 */
	public static final RegistryObject<Attribute> SPAWN_PITY = REGISTRY.register("spawn_pity",
			() -> new RangedAttribute("attribute.the_idol.spawn_pity", 0, 0, 30000).m_22084_(true));
	public static final RegistryObject<Attribute> EYES_CLOSED = REGISTRY.register("eyes_closed",
			() -> new RangedAttribute("attribute.the_idol.eyes_closed", 0, 0, 1).m_22084_(true));
	public static final RegistryObject<Attribute> SPIRITBOXVALUE = REGISTRY.register("spiritboxvalue",
			() -> new RangedAttribute("attribute.the_idol.spiritboxvalue", 0, 0, 99).m_22084_(true));
	public static final RegistryObject<Attribute> JUMPSCARE_TYPE = REGISTRY.register("jumpscare_type",
			() -> new RangedAttribute("attribute.the_idol.jumpscare_type", 0, 0, 99).m_22084_(true));

	/**
	 * Adds attributes to entity types that already exist; each add gives that type the attribute
	 * at its default of 0.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20532_, EM_FVALUE_PLAYER.get());
		event.add(EntityType.f_20532_, SPIRIT_BOX_VALUE_PLAYER.get());
		event.add(EntityType.f_20532_, JUMPSCARE_VALUE.get());
        event.add(EntityType.f_20532_, PLAYER_EVENT_STAGE.get());
		// Keeps the listed mod entity types that DefaultAttributes::m_22301_ accepts and gives
		// each ENTITY_STAGE; a rejected type is skipped instead of being passed to add.
		List.of(TheIdolModEntities.IDOL_HANGING_MODEL.get(), TheIdolModEntities.IDOL_PEEK_BED_MODEL.get(), TheIdolModEntities.IDOL_STARING_MODEL.get(),
		TheIdolModEntities.THE_IDOL_ENTITY.get(), TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get(), TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get(),
		TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY.get(), TheIdolModEntities.IDOL_DWELLER_ENTITY.get(), TheIdolModEntities.IDOL_CRYING_ENTITY.get(),
		TheIdolModEntities.THE_IDOL_SPIDER.get()).stream().filter(DefaultAttributes::m_22301_).collect(Collectors.toList()).forEach(entity -> event.add(entity, ENTITY_STAGE.get()));
		event.add(EntityType.f_20532_, FLASH_TRANSPARENCY.get());
		// This list has more types than the one above, including the window-peek, jumpscare,
		// stalk-model and darkness types, and each type kept by the same filter gets TIME_SPAWNED.
		List.of(TheIdolModEntities.IDOL_HANGING_MODEL.get(), TheIdolModEntities.IDOL_PEEK_BED_MODEL.get(), TheIdolModEntities.IDOL_PEEK_WINDOW_MODEL.get(), TheIdolModEntities.IDOL_STARING_MODEL.get(),
		TheIdolModEntities.THE_IDOL_ENTITY.get(), TheIdolModEntities.THE_IDOL_WINDOW_BREAK_EVENT.get(), TheIdolModEntities.THE_IDOL_WINDOW_EVENT.get(), TheIdolModEntities.IDOL_DWELLER_ENTITY.get(),
		TheIdolModEntities.IDOL_JUMPSCARE_MODEL_1.get(),TheIdolModEntities.IDOL_JUMPSCARE_MODEL_2.get(),TheIdolModEntities.IDOL_STALK_MODEL.get(), TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY.get(),
		TheIdolModEntities.IDOL_DARKNESS_ENTITY.get(), TheIdolModEntities.IDOL_CRYING_ENTITY.get(), TheIdolModEntities.THE_IDOL_SPIDER.get()).stream().filter(DefaultAttributes::m_22301_).collect(Collectors.toList()).forEach(entity -> event.add(entity, TIME_SPAWNED.get()));
		// PLAYER_BREATH_INTERVAL, CHASE_MUSIC and TIMES_FLASHED go on selected mod entities and
		// also on f_20532_, so one attribute object is held by both kinds of entity, each with its
		// own value.
		List.of(TheIdolModEntities.THE_IDOL_ENTITY.get(), TheIdolModEntities.THE_IDOL_SPIDER.get()).stream().filter(DefaultAttributes::m_22301_).collect(Collectors.toList()).forEach(entity -> event.add(entity, PLAYER_BREATH_INTERVAL.get()));
		event.add(EntityType.f_20532_, PLAYER_BREATH_INTERVAL.get());
		List.of(TheIdolModEntities.THE_IDOL_SPIDER.get(), TheIdolModEntities.THE_IDOL_ENTITY.get()).stream().filter(DefaultAttributes::m_22301_).collect(Collectors.toList()).forEach(entity -> event.add(entity, CHASE_MUSIC.get()));
		event.add(EntityType.f_20532_, CHASE_MUSIC.get());
		List.of(TheIdolModEntities.THE_IDOL_ENTITY.get()).stream().filter(DefaultAttributes::m_22301_).collect(Collectors.toList()).forEach(entity -> event.add(entity, TIMES_FLASHED.get()));
		event.add(EntityType.f_20532_, TIMES_FLASHED.get());
		// The attributes from here to the end go only on f_20532_; each one also needs a copy line
		// in playerClone, or it returns to 0 after cloning.
		event.add(EntityType.f_20532_, FP.get());
		event.add(EntityType.f_20532_, JUMPSCARED.get());
		event.add(EntityType.f_20532_, HEARBEAT_VALUE.get());
		event.add(EntityType.f_20532_, COLLECTED_ITEMS.get());
		event.add(EntityType.f_20532_, STAGE_6VALUE.get());
		event.add(EntityType.f_20532_, SPAWN_PITY.get());
		event.add(EntityType.f_20532_, EYES_CLOSED.get());
		event.add(EntityType.f_20532_, SPIRITBOXVALUE.get());
		event.add(EntityType.f_20532_, JUMPSCARE_TYPE.get());
	}

	/**
	 * Registered on the default game bus because PlayerEvent.Clone is posted there, not on the mod
	 * bus the outer class uses.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		/**
		 * Runs when a new player entity replaces an old one, as on respawn after death or on
		 * leaving the End; without it the new entity would start every attribute at its default of
		 * 0.
		 */
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			// getOriginal is the entity being discarded and getEntity is its replacement, so
			// values flow from oldPlayer into newPlayer.
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// Each line looks up the attribute on both entities with m_21051_ and passes the old
			// entity's m_22115_ result to the new entity's m_22100_. The 17 lines match the 17
			// attributes added to f_20532_, and ENTITY_STAGE and TIME_SPAWNED are left out because
			// they are never added there.
			newPlayer.m_21051_(EM_FVALUE_PLAYER.get()).m_22100_(oldPlayer.m_21051_(EM_FVALUE_PLAYER.get()).m_22115_());
			newPlayer.m_21051_(SPIRIT_BOX_VALUE_PLAYER.get()).m_22100_(oldPlayer.m_21051_(SPIRIT_BOX_VALUE_PLAYER.get()).m_22115_());
			newPlayer.m_21051_(JUMPSCARE_VALUE.get()).m_22100_(oldPlayer.m_21051_(JUMPSCARE_VALUE.get()).m_22115_());
            newPlayer.m_21051_(PLAYER_EVENT_STAGE.get()).m_22100_(oldPlayer.m_21051_(PLAYER_EVENT_STAGE.get()).m_22115_());
			newPlayer.m_21051_(FLASH_TRANSPARENCY.get()).m_22100_(oldPlayer.m_21051_(FLASH_TRANSPARENCY.get()).m_22115_());
			newPlayer.m_21051_(PLAYER_BREATH_INTERVAL.get()).m_22100_(oldPlayer.m_21051_(PLAYER_BREATH_INTERVAL.get()).m_22115_());
			newPlayer.m_21051_(CHASE_MUSIC.get()).m_22100_(oldPlayer.m_21051_(CHASE_MUSIC.get()).m_22115_());
			newPlayer.m_21051_(TIMES_FLASHED.get()).m_22100_(oldPlayer.m_21051_(TIMES_FLASHED.get()).m_22115_());
			newPlayer.m_21051_(FP.get()).m_22100_(oldPlayer.m_21051_(FP.get()).m_22115_());
			newPlayer.m_21051_(JUMPSCARED.get()).m_22100_(oldPlayer.m_21051_(JUMPSCARED.get()).m_22115_());
			newPlayer.m_21051_(HEARBEAT_VALUE.get()).m_22100_(oldPlayer.m_21051_(HEARBEAT_VALUE.get()).m_22115_());
			newPlayer.m_21051_(COLLECTED_ITEMS.get()).m_22100_(oldPlayer.m_21051_(COLLECTED_ITEMS.get()).m_22115_());
			newPlayer.m_21051_(STAGE_6VALUE.get()).m_22100_(oldPlayer.m_21051_(STAGE_6VALUE.get()).m_22115_());
			newPlayer.m_21051_(SPAWN_PITY.get()).m_22100_(oldPlayer.m_21051_(SPAWN_PITY.get()).m_22115_());
			newPlayer.m_21051_(EYES_CLOSED.get()).m_22100_(oldPlayer.m_21051_(EYES_CLOSED.get()).m_22115_());
			newPlayer.m_21051_(SPIRITBOXVALUE.get()).m_22100_(oldPlayer.m_21051_(SPIRITBOXVALUE.get()).m_22115_());
			// JUMPSCARE_TYPE is the last copied attribute; a new player attribute added in
			// addAttributes should get a matching line after this one.
			newPlayer.m_21051_(JUMPSCARE_TYPE.get()).m_22100_(oldPlayer.m_21051_(JUMPSCARE_TYPE.get()).m_22115_());
		}
	}
}
