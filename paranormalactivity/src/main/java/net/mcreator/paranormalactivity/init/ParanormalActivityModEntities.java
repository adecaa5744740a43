/*
 * Declares every custom entity type of the mod, queues each type's own setup step and supplies the
 * attribute set each type needs. Each static field hands a configured EntityType builder to the
 * register helper. The helper stores a supplier in the shared REGISTRY for the paranormal_activity
 * namespace, so the types are only built when Forge fires entity-type registration. Later, during
 * common setup, init runs each entity class's static init on the main thread, and
 * registerAttributes answers the attribute event by pairing each registered type with its class's
 * createAttributes result. A new entity type needs a field here, a line in init and a line in
 * registerAttributes.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.entity.GhostlySmokeDistantEntity;
import net.mcreator.paranormalactivity.entity.GhostlySmokeEntity;
import net.mcreator.paranormalactivity.entity.InsomniaEntity;
import net.mcreator.paranormalactivity.entity.LightmanEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistAggro2Entity;
import net.mcreator.paranormalactivity.entity.PoltergeistAggroEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistBreatheEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistCaveEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistDarknessAggroEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistDarknessEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistGrabEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistNoisesEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistShadow2Entity;
import net.mcreator.paranormalactivity.entity.PoltergeistShadowEntity;
import net.mcreator.paranormalactivity.entity.PoltergeistStalkingEntity;
import net.mcreator.paranormalactivity.entity.ShadowVillagerEntity;
import net.mcreator.paranormalactivity.entity.ShadowVillagerStalkingEntity;
import net.mcreator.paranormalactivity.entity.ShadowVillagerStareEntity;
import net.mcreator.paranormalactivity.entity.ShadowishSmokeDistantEntity;
import net.mcreator.paranormalactivity.entity.ShadowishSmokeEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanChaseEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanEyesEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanEyesStalkingEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanInvisibleEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanSplitSecondEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanStalkingEntity;
import net.mcreator.paranormalactivity.entity.ShadowmanStareEntity;
import net.mcreator.paranormalactivity.entity.WhiteEyesEntity;
import net.mcreator.paranormalactivity.entity.WhiteEyesWatchingEntity;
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
public class ParanormalActivityModEntities {
	/**
	 * Collects every entity type under the paranormal_activity namespace, so a field registered as
	 * poltergeist becomes paranormal_activity:poltergeist. It must stay declared above the fields
	 * below: static initializers run top to bottom, and each register call reads REGISTRY, which
	 * would still be null if it were declared later. The RegistryObject fields hold no value until
	 * this register has been hooked to the mod bus and the registration event has run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"paranormal_activity");
	/**
	 * Every type here shares the same builder settings: MONSTER category, velocity updates sent to
	 * clients, an update interval of 3 ticks, and a client factory given as the entity class's own
	 * constructor reference. Clients therefore build the entity from the spawn packet through that
	 * class. Types differ only in tracking range, 64 or 256, and in the two floats of the last
	 * builder call.
	 */
	public static final RegistryObject<EntityType<PoltergeistAggroEntity>> POLTERGEIST_AGGRO = register("poltergeist_aggro",
			EntityType.Builder.<PoltergeistAggroEntity>m_20704_(PoltergeistAggroEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistAggroEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistEntity>> POLTERGEIST = register("poltergeist",
			EntityType.Builder.<PoltergeistEntity>m_20704_(PoltergeistEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PoltergeistEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistStalkingEntity>> POLTERGEIST_STALKING = register("poltergeist_stalking",
			EntityType.Builder.<PoltergeistStalkingEntity>m_20704_(PoltergeistStalkingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistStalkingEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Shadowman variants use a tracking range of 256 instead of 64, so clients keep receiving them
	 * from much farther away. The same holds for the eyes, eyes stalking, stare and chase forms
	 * and the three shadow villager types, but not for the invisible and split-second forms.
	 */
	public static final RegistryObject<EntityType<ShadowmanEntity>> SHADOWMAN = register("shadowman",
			EntityType.Builder.<ShadowmanEntity>m_20704_(ShadowmanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(ShadowmanEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShadowmanStalkingEntity>> SHADOWMAN_STALKING = register("shadowman_stalking",
			EntityType.Builder.<ShadowmanStalkingEntity>m_20704_(ShadowmanStalkingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ShadowmanStalkingEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistAggro2Entity>> POLTERGEIST_AGGRO_2 = register("poltergeist_aggro_2",
			EntityType.Builder.<PoltergeistAggro2Entity>m_20704_(PoltergeistAggro2Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistAggro2Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistShadowEntity>> POLTERGEIST_SHADOW = register("poltergeist_shadow",
			EntityType.Builder.<PoltergeistShadowEntity>m_20704_(PoltergeistShadowEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistShadowEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistShadow2Entity>> POLTERGEIST_SHADOW_2 = register("poltergeist_shadow_2",
			EntityType.Builder.<PoltergeistShadow2Entity>m_20704_(PoltergeistShadow2Entity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistShadow2Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistDarknessEntity>> POLTERGEIST_DARKNESS = register("poltergeist_darkness",
			EntityType.Builder.<PoltergeistDarknessEntity>m_20704_(PoltergeistDarknessEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistDarknessEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistDarknessAggroEntity>> POLTERGEIST_DARKNESS_AGGRO = register(
			"poltergeist_darkness_aggro", EntityType.Builder.<PoltergeistDarknessAggroEntity>m_20704_(PoltergeistDarknessAggroEntity::new,
					MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistDarknessAggroEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShadowmanEyesEntity>> SHADOWMAN_EYES = register("shadowman_eyes",
			EntityType.Builder.<ShadowmanEyesEntity>m_20704_(ShadowmanEyesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(ShadowmanEyesEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShadowmanEyesStalkingEntity>> SHADOWMAN_EYES_STALKING = register(
			"shadowman_eyes_stalking", EntityType.Builder.<ShadowmanEyesStalkingEntity>m_20704_(ShadowmanEyesStalkingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ShadowmanEyesStalkingEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WhiteEyesEntity>> WHITE_EYES = register("white_eyes",
			EntityType.Builder.<WhiteEyesEntity>m_20704_(WhiteEyesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WhiteEyesEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WhiteEyesWatchingEntity>> WHITE_EYES_WATCHING = register("white_eyes_watching",
			EntityType.Builder.<WhiteEyesWatchingEntity>m_20704_(WhiteEyesWatchingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WhiteEyesWatchingEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<InsomniaEntity>> INSOMNIA = register("insomnia",
			EntityType.Builder.<InsomniaEntity>m_20704_(InsomniaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(InsomniaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistNoisesEntity>> POLTERGEIST_NOISES = register("poltergeist_noises",
			EntityType.Builder.<PoltergeistNoisesEntity>m_20704_(PoltergeistNoisesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistNoisesEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistBreatheEntity>> POLTERGEIST_BREATHE = register("poltergeist_breathe",
			EntityType.Builder.<PoltergeistBreatheEntity>m_20704_(PoltergeistBreatheEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistBreatheEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistCaveEntity>> POLTERGEIST_CAVE = register("poltergeist_cave",
			EntityType.Builder.<PoltergeistCaveEntity>m_20704_(PoltergeistCaveEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistCaveEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShadowmanStareEntity>> SHADOWMAN_STARE = register("shadowman_stare",
			EntityType.Builder.<ShadowmanStareEntity>m_20704_(ShadowmanStareEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ShadowmanStareEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Smoke types pass 0.6 for both floats of the last builder call, where the humanoid types pass
	 * 0.6 and 1.8.
	 */
	public static final RegistryObject<EntityType<GhostlySmokeEntity>> GHOSTLY_SMOKE = register("ghostly_smoke",
			EntityType.Builder.<GhostlySmokeEntity>m_20704_(GhostlySmokeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GhostlySmokeEntity::new).m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<ShadowishSmokeEntity>> SHADOWISH_SMOKE = register("shadowish_smoke",
			EntityType.Builder.<ShadowishSmokeEntity>m_20704_(ShadowishSmokeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShadowishSmokeEntity::new).m_20699_(0.6f, 0.6f));
	/**
	 * Unlike the other shadowman types, this one and SHADOWMAN_SPLIT_SECOND keep the shorter
	 * tracking range of 64.
	 */
	public static final RegistryObject<EntityType<ShadowmanInvisibleEntity>> SHADOWMAN_INVISIBLE = register("shadowman_invisible",
			EntityType.Builder.<ShadowmanInvisibleEntity>m_20704_(ShadowmanInvisibleEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowmanInvisibleEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShadowmanSplitSecondEntity>> SHADOWMAN_SPLIT_SECOND = register("shadowman_split_second",
			EntityType.Builder.<ShadowmanSplitSecondEntity>m_20704_(ShadowmanSplitSecondEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowmanSplitSecondEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LightmanEntity>> LIGHTMAN = register("lightman",
			EntityType.Builder.<LightmanEntity>m_20704_(LightmanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LightmanEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoltergeistGrabEntity>> POLTERGEIST_GRAB = register("poltergeist_grab",
			EntityType.Builder.<PoltergeistGrabEntity>m_20704_(PoltergeistGrabEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoltergeistGrabEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShadowmanChaseEntity>> SHADOWMAN_CHASE = register("shadowman_chase",
			EntityType.Builder.<ShadowmanChaseEntity>m_20704_(ShadowmanChaseEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(ShadowmanChaseEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three shadow villager types pass 1.95 as the second float instead of 1.8, and use the
	 * long tracking range of 256.
	 */
	public static final RegistryObject<EntityType<ShadowVillagerEntity>> SHADOW_VILLAGER = register("shadow_villager",
			EntityType.Builder.<ShadowVillagerEntity>m_20704_(ShadowVillagerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(ShadowVillagerEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<ShadowVillagerStalkingEntity>> SHADOW_VILLAGER_STALKING = register(
			"shadow_villager_stalking", EntityType.Builder.<ShadowVillagerStalkingEntity>m_20704_(ShadowVillagerStalkingEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ShadowVillagerStalkingEntity::new).m_20699_(0.6f, 1.95f));
	/**
	 * Both distant smoke types keep the 64 range and the 0.6 by 0.6 pair of their nearer smoke
	 * counterparts; they differ from those only in entity class and registry name.
	 */
	public static final RegistryObject<EntityType<GhostlySmokeDistantEntity>> GHOSTLY_SMOKE_DISTANT = register("ghostly_smoke_distant",
			EntityType.Builder.<GhostlySmokeDistantEntity>m_20704_(GhostlySmokeDistantEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GhostlySmokeDistantEntity::new).m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<ShadowishSmokeDistantEntity>> SHADOWISH_SMOKE_DISTANT = register("shadowish_smoke_distant",
			EntityType.Builder.<ShadowishSmokeDistantEntity>m_20704_(ShadowishSmokeDistantEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowishSmokeDistantEntity::new).m_20699_(0.6f, 0.6f));
	/**
	 * Last field. init and registerAttributes each end with the matching call for this type, which
	 * keeps the three lists in the same order and makes a missing entry easy to spot.
	 */
	public static final RegistryObject<EntityType<ShadowVillagerStareEntity>> SHADOW_VILLAGER_STARE = register("shadow_villager_stare",
			EntityType.Builder.<ShadowVillagerStareEntity>m_20704_(ShadowVillagerStareEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ShadowVillagerStareEntity::new).m_20699_(0.6f, 1.95f));

	/**
	 * Wraps a configured builder in a deferred registration: the builder is captured now, but the
	 * EntityType is only created when the registry asks for it. The same registryname serves both
	 * as the registry key and as the argument of the builder's final call, so the two cannot drift
	 * apart. Names must be unique within REGISTRY; registering one twice makes the
	 * DeferredRegister reject the second entry with an exception.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(
			String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder calls in the field initializers have already run by this point. Only the
		// final call, which takes the name, is delayed into this supplier and runs during
		// registration.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, which comes after registration, and lets each entity class do its
	 * own one-time work through its static init.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run in parallel with other mods on worker threads. enqueueWork
		// defers these calls to the main thread, where they run one after another in the order
		// listed, so an init that touches shared game state does not race with other mods.
		event.enqueueWork(() -> {
			// The list mirrors the field order above, with one call per registered type. A type
			// whose init is left out still registers, but its own setup never runs.
			PoltergeistAggroEntity.init();
			PoltergeistEntity.init();
			PoltergeistStalkingEntity.init();
			ShadowmanEntity.init();
			ShadowmanStalkingEntity.init();
			PoltergeistAggro2Entity.init();
			PoltergeistShadowEntity.init();
			PoltergeistShadow2Entity.init();
			PoltergeistDarknessEntity.init();
			PoltergeistDarknessAggroEntity.init();
			ShadowmanEyesEntity.init();
			ShadowmanEyesStalkingEntity.init();
			WhiteEyesEntity.init();
			WhiteEyesWatchingEntity.init();
			InsomniaEntity.init();
			PoltergeistNoisesEntity.init();
			PoltergeistBreatheEntity.init();
			PoltergeistCaveEntity.init();
			ShadowmanStareEntity.init();
			GhostlySmokeEntity.init();
			ShadowishSmokeEntity.init();
			ShadowmanInvisibleEntity.init();
			ShadowmanSplitSecondEntity.init();
			LightmanEntity.init();
			PoltergeistGrabEntity.init();
			ShadowmanChaseEntity.init();
			ShadowVillagerEntity.init();
			ShadowVillagerStalkingEntity.init();
			GhostlySmokeDistantEntity.init();
			ShadowishSmokeDistantEntity.init();
			ShadowVillagerStareEntity.init();
		});
	}

	/**
	 * Forge requires an attribute set for each living entity type before it can be spawned, and
	 * this handler supplies one for every field above. The event fires after registration, which
	 * is why the get() calls below can resolve their RegistryObjects.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line pairs a RegistryObject with the createAttributes of the matching entity class,
		// then calls m_22265_ on that result, and what it returns is what event.put receives.
		// Pairing a type with another class's attributes would compile, but it would give that
		// type the wrong values.
		event.put(POLTERGEIST_AGGRO.get(), PoltergeistAggroEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST.get(), PoltergeistEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_STALKING.get(), PoltergeistStalkingEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN.get(), ShadowmanEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN_STALKING.get(), ShadowmanStalkingEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_AGGRO_2.get(), PoltergeistAggro2Entity.createAttributes().m_22265_());
		event.put(POLTERGEIST_SHADOW.get(), PoltergeistShadowEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_SHADOW_2.get(), PoltergeistShadow2Entity.createAttributes().m_22265_());
		event.put(POLTERGEIST_DARKNESS.get(), PoltergeistDarknessEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_DARKNESS_AGGRO.get(), PoltergeistDarknessAggroEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN_EYES.get(), ShadowmanEyesEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN_EYES_STALKING.get(), ShadowmanEyesStalkingEntity.createAttributes().m_22265_());
		event.put(WHITE_EYES.get(), WhiteEyesEntity.createAttributes().m_22265_());
		event.put(WHITE_EYES_WATCHING.get(), WhiteEyesWatchingEntity.createAttributes().m_22265_());
		event.put(INSOMNIA.get(), InsomniaEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_NOISES.get(), PoltergeistNoisesEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_BREATHE.get(), PoltergeistBreatheEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_CAVE.get(), PoltergeistCaveEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN_STARE.get(), ShadowmanStareEntity.createAttributes().m_22265_());
		event.put(GHOSTLY_SMOKE.get(), GhostlySmokeEntity.createAttributes().m_22265_());
		event.put(SHADOWISH_SMOKE.get(), ShadowishSmokeEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN_INVISIBLE.get(), ShadowmanInvisibleEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN_SPLIT_SECOND.get(), ShadowmanSplitSecondEntity.createAttributes().m_22265_());
		event.put(LIGHTMAN.get(), LightmanEntity.createAttributes().m_22265_());
		event.put(POLTERGEIST_GRAB.get(), PoltergeistGrabEntity.createAttributes().m_22265_());
		event.put(SHADOWMAN_CHASE.get(), ShadowmanChaseEntity.createAttributes().m_22265_());
		event.put(SHADOW_VILLAGER.get(), ShadowVillagerEntity.createAttributes().m_22265_());
		event.put(SHADOW_VILLAGER_STALKING.get(), ShadowVillagerStalkingEntity.createAttributes().m_22265_());
		event.put(GHOSTLY_SMOKE_DISTANT.get(), GhostlySmokeDistantEntity.createAttributes().m_22265_());
		event.put(SHADOWISH_SMOKE_DISTANT.get(), ShadowishSmokeDistantEntity.createAttributes().m_22265_());
		event.put(SHADOW_VILLAGER_STARE.get(), ShadowVillagerStareEntity.createAttributes().m_22265_());
	}
}
