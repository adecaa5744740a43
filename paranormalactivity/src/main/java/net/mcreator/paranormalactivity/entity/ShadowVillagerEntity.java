/*
 * Defines a hostile mob whose spawning is gated by ShadowVillagerRulesProcedure and whose
 * spawn-time setup runs ShadowVillagerTimerProcedure on the newly created entity. It follows the
 * same shape as LightmanEntity: an m_6518_ override as its only instance behaviour, a static init
 * that registers the placement rule, and createAttributes with the shared values. Construction
 * resolves the SHADOW_VILLAGER type.
 */
package net.mcreator.paranormalactivity.entity;

import net.mcreator.paranormalactivity.init.ParanormalActivityModEntities;
import net.mcreator.paranormalactivity.procedures.ShadowVillagerRulesProcedure;
import net.mcreator.paranormalactivity.procedures.ShadowVillagerTimerProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class ShadowVillagerEntity extends Monster {
	/**
	 * Discards the packet and resolves SHADOW_VILLAGER from the mod registry when called, so
	 * registration must already have happened.
	 */
	public ShadowVillagerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ParanormalActivityModEntities.SHADOW_VILLAGER.get(), world);
	}

	public ShadowVillagerEntity(EntityType<ShadowVillagerEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The superclass's m_6518_ runs first and its result is kept. Only then does
	 * ShadowVillagerTimerProcedure receive the level accessor and this entity, so it acts on an
	 * entity the superclass has already processed. The procedure is not given retval, which is
	 * returned exactly as the superclass produced it.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ShadowVillagerTimerProcedure.execute(world, this);
		return retval;
	}

	/**
	 * Registers an ON_GROUND placement using the MOTION_BLOCKING_NO_LEAVES heightmap. The lambda
	 * ignores entityType, reason and random and returns ShadowVillagerRulesProcedure's result for
	 * the world and the three integer components of pos, read with m_123341_, m_123342_ and
	 * m_123343_ in that order.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(ParanormalActivityModEntities.SHADOW_VILLAGER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> ShadowVillagerRulesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	/**
	 * Starts from Mob.m_21552_ and applies five m_22268_ calls with 0.3, 10, 0, 3 and 16,
	 * reassigning builder each time, matching every entity class here.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
