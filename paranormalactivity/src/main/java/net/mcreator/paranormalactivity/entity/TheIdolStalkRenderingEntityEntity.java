/*
 * Defines a plain Monster entity with no goals or animation. It runs
 * TheIdolStalkRenderingEntityOnEntityTickUpdateProcedure from its m_6075_ override and
 * TheIdolStalkRenderingEntityEntityDiesProcedure from its m_6667_ override. init registers no
 * spawn placement, and createAttributes uses the Shadow-style values, with 10 for f_22276_.
 */
package net.mcreator.paranormalactivity.entity;

import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.procedures.TheIdolStalkRenderingEntityEntityDiesProcedure;
import net.mcreator.paranormalactivity.procedures.TheIdolStalkRenderingEntityOnEntityTickUpdateProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TheIdolStalkRenderingEntityEntity extends Monster {
	/**
	 * The packet is unused. The type comes from TheIdolModEntities.
	 */
	public TheIdolStalkRenderingEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheIdolModEntities.THE_IDOL_STALK_RENDERING_ENTITY.get(), world);
	}

	public TheIdolStalkRenderingEntityEntity(EntityType<TheIdolStalkRenderingEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		// After the superclass logic, the procedure receives the level, this entity's three
		// position components and the entity.
		super.m_6075_();
		TheIdolStalkRenderingEntityOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Super handles the damage source first. The procedure is then given only the level, not
		// the source or the entity.
		super.m_6667_(source);
		TheIdolStalkRenderingEntityEntityDiesProcedure.execute(this.m_9236_());
	}

	public static void init() {
	}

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
