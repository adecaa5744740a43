/*
 * Declares the mod's nineteen entity types in a deferred registry under the "the_idol" namespace,
 * then hooks two mod-bus events to finish setting them up. Each field builds its type through the
 * private register helper, which holds back the final builder call until the registry asks for the
 * entry. During common setup the class queues each entity class's static init() to run on the main
 * thread. When attribute creation fires, it pairs every registered type with the attribute set
 * that the type's own createAttributes() produces. The renderer registrar in the same package
 * reads these same fields, so adding a type takes a field here, an init() call, an attribute entry
 * and a renderer line.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.IdolCrouchingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolHangingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolJumpscareModel1Entity;
import net.mcreator.paranormalactivity.entity.IdolJumpscareModel2Entity;
import net.mcreator.paranormalactivity.entity.IdolPeekBedModelEntity;
import net.mcreator.paranormalactivity.entity.IdolPeekWindowModelEntity;
import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolStalkModelEntity;
import net.mcreator.paranormalactivity.entity.IdolStaringModelEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.mcreator.paranormalactivity.entity.TheIdolStalkRenderingEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheIdolModEntities {
	/**
	 * Every RegistryObject below is an empty handle until this register has been attached to the
	 * mod bus and the entity-type registry event has run, so get() on them is only valid after
	 * that point, as in registerAttributes.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_idol");
	/**
	 * All nineteen builders share the same settings: MONSTER category, velocity updates sent to
	 * clients, tracking range 64 and an update interval of 3 ticks. The constructor reference
	 * given to setCustomClientFactory matches a different functional interface than the one passed
	 * to m_20704_, so each entity class must supply both constructors. Builders differ only in the
	 * two floats given to m_20699_ and in whether m_20719_ is called.
	 */
	public static final RegistryObject<EntityType<IdolStaringModelEntity>> IDOL_STARING_MODEL = register("idol_staring_model",
			EntityType.Builder.<IdolStaringModelEntity>m_20704_(IdolStaringModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolStaringModelEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Passes 1f and 0.9f to m_20699_, the same pair as THE_IDOL_SPIDER, while most of the other
	 * types pass 0.6f and 1.8f.
	 */
	public static final RegistryObject<EntityType<TheIdolEntityEntity>> THE_IDOL_ENTITY = register("the_idol_entity",
			EntityType.Builder.<TheIdolEntityEntity>m_20704_(TheIdolEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheIdolEntityEntity::new).m_20699_(1f, 0.9f));
	/**
	 * One of five types whose chain also calls m_20719_ before m_20699_. The others are the window
	 * break event, the stalk rendering entity, the dweller and the crying entity.
	 */
	public static final RegistryObject<EntityType<TheIdolWindowEventEntity>> THE_IDOL_WINDOW_EVENT = register("the_idol_window_event",
			EntityType.Builder.<TheIdolWindowEventEntity>m_20704_(TheIdolWindowEventEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheIdolWindowEventEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IdolHangingModelEntity>> IDOL_HANGING_MODEL = register("idol_hanging_model",
			EntityType.Builder.<IdolHangingModelEntity>m_20704_(IdolHangingModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolHangingModelEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IdolPeekBedModelEntity>> IDOL_PEEK_BED_MODEL = register("idol_peek_bed_model",
			EntityType.Builder.<IdolPeekBedModelEntity>m_20704_(IdolPeekBedModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolPeekBedModelEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The only type here whose m_20699_ pair is 0.6f and 0.6f; it also calls m_20719_.
	 */
	public static final RegistryObject<EntityType<TheIdolWindowBreakEventEntity>> THE_IDOL_WINDOW_BREAK_EVENT = register("the_idol_window_break_event",
			EntityType.Builder.<TheIdolWindowBreakEventEntity>m_20704_(TheIdolWindowBreakEventEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TheIdolWindowBreakEventEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<IdolPeekWindowModelEntity>> IDOL_PEEK_WINDOW_MODEL = register("idol_peek_window_model",
			EntityType.Builder.<IdolPeekWindowModelEntity>m_20704_(IdolPeekWindowModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolPeekWindowModelEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IdolStalkModelEntity>> IDOL_STALK_MODEL = register("idol_stalk_model",
			EntityType.Builder.<IdolStalkModelEntity>m_20704_(IdolStalkModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolStalkModelEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TheIdolStalkRenderingEntityEntity>> THE_IDOL_STALK_RENDERING_ENTITY = register("the_idol_stalk_rendering_entity",
			EntityType.Builder.<TheIdolStalkRenderingEntityEntity>m_20704_(TheIdolStalkRenderingEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheIdolStalkRenderingEntityEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The two jumpscare types are built identically apart from their class and registry name.
	 */
	public static final RegistryObject<EntityType<IdolJumpscareModel1Entity>> IDOL_JUMPSCARE_MODEL_1 = register("idol_jumpscare_model_1", EntityType.Builder
			.<IdolJumpscareModel1Entity>m_20704_(IdolJumpscareModel1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(IdolJumpscareModel1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IdolJumpscareModel2Entity>> IDOL_JUMPSCARE_MODEL_2 = register("idol_jumpscare_model_2", EntityType.Builder
			.<IdolJumpscareModel2Entity>m_20704_(IdolJumpscareModel2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(IdolJumpscareModel2Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The dweller, darkness and sneak-up types share the 0.6f, 0.9f pair, but only the dweller
	 * also calls m_20719_.
	 */
	public static final RegistryObject<EntityType<IdolDwellerEntityEntity>> IDOL_DWELLER_ENTITY = register("idol_dweller_entity",
			EntityType.Builder.<IdolDwellerEntityEntity>m_20704_(IdolDwellerEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolDwellerEntityEntity::new).m_20719_().m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<IdolDarknessEntityEntity>> IDOL_DARKNESS_ENTITY = register("idol_darkness_entity",
			EntityType.Builder.<IdolDarknessEntityEntity>m_20704_(IdolDarknessEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolDarknessEntityEntity::new).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<IdolArmsEntity>> IDOL_ARMS = register("idol_arms",
			EntityType.Builder.<IdolArmsEntity>m_20704_(IdolArmsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolArmsEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IdolSneakUpEntityEntity>> IDOL_SNEAK_UP_ENTITY = register("idol_sneak_up_entity",
			EntityType.Builder.<IdolSneakUpEntityEntity>m_20704_(IdolSneakUpEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolSneakUpEntityEntity::new).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<IdolCryingModelEntity>> IDOL_CRYING_MODEL = register("idol_crying_model",
			EntityType.Builder.<IdolCryingModelEntity>m_20704_(IdolCryingModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolCryingModelEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IdolCryingEntityEntity>> IDOL_CRYING_ENTITY = register("idol_crying_entity",
			EntityType.Builder.<IdolCryingEntityEntity>m_20704_(IdolCryingEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolCryingEntityEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IdolCrouchingModelEntity>> IDOL_CROUCHING_MODEL = register("idol_crouching_model",
			EntityType.Builder.<IdolCrouchingModelEntity>m_20704_(IdolCrouchingModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdolCrouchingModelEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TheIdolSpiderEntity>> THE_IDOL_SPIDER = register("the_idol_spider",
			EntityType.Builder.<TheIdolSpiderEntity>m_20704_(TheIdolSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TheIdolSpiderEntity::new).m_20699_(1f, 0.9f));

	/**
	 * Wraps the builder in a supplier, so m_20712_ runs only when the registry event pulls the
	 * entry and not when this class loads. The same registryname serves as the entry's path and as
	 * the argument to m_20712_; for example, IDOL_ARMS becomes the_idol:idol_arms. Passing a name
	 * that is already used in this register makes DeferredRegister throw.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// All nineteen calls run in the listed order inside one queued task, so an exception
		// thrown by one init() stops every call after it.
		event.enqueueWork(() -> {
			IdolStaringModelEntity.init();
			TheIdolEntityEntity.init();
			TheIdolWindowEventEntity.init();
			IdolHangingModelEntity.init();
			IdolPeekBedModelEntity.init();
			TheIdolWindowBreakEventEntity.init();
			IdolPeekWindowModelEntity.init();
			IdolStalkModelEntity.init();
			TheIdolStalkRenderingEntityEntity.init();
			IdolJumpscareModel1Entity.init();
			IdolJumpscareModel2Entity.init();
			IdolDwellerEntityEntity.init();
			IdolDarknessEntityEntity.init();
			IdolArmsEntity.init();
			IdolSneakUpEntityEntity.init();
			IdolCryingModelEntity.init();
			IdolCryingEntityEntity.init();
			IdolCrouchingModelEntity.init();
			TheIdolSpiderEntity.init();
		});
	}

	/**
	 * Attribute creation fires after registration has populated the registries, which is why each
	 * get() here can resolve. Each type registered above has exactly one entry, and a type added
	 * without one would have no default attributes. m_22265_ is applied to the builder that each
	 * createAttributes() returns, and the result is stored against that type.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each put must pair a type with its own class's createAttributes(). Pairing it with
		// another class's set would still compile, because every value has the same type.
		event.put(IDOL_STARING_MODEL.get(), IdolStaringModelEntity.createAttributes().m_22265_());
		event.put(THE_IDOL_ENTITY.get(), TheIdolEntityEntity.createAttributes().m_22265_());
		event.put(THE_IDOL_WINDOW_EVENT.get(), TheIdolWindowEventEntity.createAttributes().m_22265_());
		event.put(IDOL_HANGING_MODEL.get(), IdolHangingModelEntity.createAttributes().m_22265_());
		event.put(IDOL_PEEK_BED_MODEL.get(), IdolPeekBedModelEntity.createAttributes().m_22265_());
		event.put(THE_IDOL_WINDOW_BREAK_EVENT.get(), TheIdolWindowBreakEventEntity.createAttributes().m_22265_());
		event.put(IDOL_PEEK_WINDOW_MODEL.get(), IdolPeekWindowModelEntity.createAttributes().m_22265_());
		event.put(IDOL_STALK_MODEL.get(), IdolStalkModelEntity.createAttributes().m_22265_());
		event.put(THE_IDOL_STALK_RENDERING_ENTITY.get(), TheIdolStalkRenderingEntityEntity.createAttributes().m_22265_());
		event.put(IDOL_JUMPSCARE_MODEL_1.get(), IdolJumpscareModel1Entity.createAttributes().m_22265_());
		event.put(IDOL_JUMPSCARE_MODEL_2.get(), IdolJumpscareModel2Entity.createAttributes().m_22265_());
		event.put(IDOL_DWELLER_ENTITY.get(), IdolDwellerEntityEntity.createAttributes().m_22265_());
		event.put(IDOL_DARKNESS_ENTITY.get(), IdolDarknessEntityEntity.createAttributes().m_22265_());
		event.put(IDOL_ARMS.get(), IdolArmsEntity.createAttributes().m_22265_());
		event.put(IDOL_SNEAK_UP_ENTITY.get(), IdolSneakUpEntityEntity.createAttributes().m_22265_());
		event.put(IDOL_CRYING_MODEL.get(), IdolCryingModelEntity.createAttributes().m_22265_());
		event.put(IDOL_CRYING_ENTITY.get(), IdolCryingEntityEntity.createAttributes().m_22265_());
		event.put(IDOL_CROUCHING_MODEL.get(), IdolCrouchingModelEntity.createAttributes().m_22265_());
		event.put(THE_IDOL_SPIDER.get(), TheIdolSpiderEntity.createAttributes().m_22265_());
	}
}
