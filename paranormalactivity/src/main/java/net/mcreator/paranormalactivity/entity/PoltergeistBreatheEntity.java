/*
 * Defines a hostile mob that reports each m_6469_ call to PoltergeistHurtProcedure and then defers
 * to the superclass. Spawn placement uses the general PoltergeistRulesProcedure, the same rule as
 * PoltergeistEntity, PoltergeistCaveEntity, both shadow classes and PoltergeistStalkingEntity.
 * createAttributes supplies the same values as the other classes.
 */
package net.mcreator.paranormalactivity.entity;

import net.mcreator.paranormalactivity.init.ParanormalActivityModEntities;
import net.mcreator.paranormalactivity.procedures.PoltergeistHurtProcedure;
import net.mcreator.paranormalactivity.procedures.PoltergeistRulesProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class PoltergeistBreatheEntity extends Monster {
	/**
	 * Unused packet; the POLTERGEIST_BREATHE type is read from the registry at construction time
	 * and forwarded.
	 */
	public PoltergeistBreatheEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ParanormalActivityModEntities.POLTERGEIST_BREATHE.get(), world);
	}

	public PoltergeistBreatheEntity(EntityType<PoltergeistBreatheEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Runs PoltergeistHurtProcedure with this entity first, then returns the superclass's m_6469_
	 * result untouched. The procedure is called even when that result is false, and it never sees
	 * the damage source or amount.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		PoltergeistHurtProcedure.execute(this);
		return super.m_6469_(source, amount);
	}

	/**
	 * Registers ground placement on MOTION_BLOCKING_NO_LEAVES; the predicate returns
	 * PoltergeistRulesProcedure's answer for the world and pos's integer components, ignoring the
	 * remaining lambda parameters.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(ParanormalActivityModEntities.POLTERGEIST_BREATHE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> PoltergeistRulesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	/**
	 * Builds from Mob.m_21552_ with five m_22268_ calls: 0.3, 10, 0, 3 and 16, the same as every
	 * sibling class.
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
