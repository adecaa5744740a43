// Stand-in for Minecraft: a living entity: attributes, health, effects, hands; it walks by its motion.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Health, effects and held items are plain fields; a kind without registered attributes throws on
 * construction.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private float lastHurt;
	private boolean dead;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	private BlockPos sleepingPos;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	@Override
	protected void m_8097_() {
	}

	public static AttributeSupplier.Builder m_21183_() {
		// Adds four attributes, without the armor toughness and Forge attributes that Minecraft's
		// version also adds.
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	/** The value with effects applied: slowness and speed change the movement speed. */
	public double m_21133_(Attribute attribute) {
		double v = attributes.m_22146_(attribute).m_22135_();
		if (attribute == Attributes.f_22279_) {
			if (m_21023_(MobEffects.f_19597_))
				v *= Math.max(0, 1 - 0.15 * (effects.get(MobEffects.f_19597_).m_19564_() + 1));
			if (m_21023_(MobEffects.f_19596_))
				v *= 1 + 0.2 * (effects.get(MobEffects.f_19596_).m_19564_() + 1);
		}
		return v;
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) attributes.m_22146_(Attributes.f_22276_).m_22135_();
	}

	/** Takes damage with Minecraft's invulnerability window: inside it only a larger hit counts, by the difference. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || m_213877_() || dead || amount <= 0)
			return false;
		// No armor, absorption, knockback or Forge hurt events apply, unlike Minecraft.
		float dealt;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			dealt = amount - lastHurt;
		} else {
			dealt = amount;
			f_19802_ = 20;
		}
		lastHurt = amount;
		m_21153_(health - dealt);
		Host.log("hurt", this + " by " + source + " for " + dealt + ", health " + health);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		dead = true;
		Host.log("death", this + " (" + m_9236_().side() + ")");
		// Removes a dead non-player at once, where Minecraft lets the death animation run first.
		if (!(this instanceof net.minecraft.world.entity.player.Player))
			m_146870_();
	}

	public boolean m_21224_() {
		return dead || health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any existing instance, where Minecraft merges the two.
		effects.put(effect.m_19544_(), effect);
		if (!m_9236_().m_5776_())
			Host.log("effect", effect + " on " + this + " (server)");
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	public InteractionHand m_7655_() {
		// Always the main hand, unlike Minecraft, which reports the hand in use.
		return InteractionHand.MAIN_HAND;
	}

	public InteractionHand getUsedItemHand() {
		return m_7655_();
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : hands.getOrDefault(hand, ItemStack.f_41583_);
	}

	public ItemStack m_21205_() {
		return hands.getOrDefault(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public boolean m_5803_() {
		return sleepingPos != null;
	}

	public void m_5802_(BlockPos pos) {
		this.sleepingPos = pos;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	/** Forge fires LivingTickEvent first; a cancel skips the tick. */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		m_6075_();
		m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		if (f_19802_ > 0)
			f_19802_--;
		effects.values().removeIf(e -> !e.tick());
	}

	/** Runs the mob's goals on the server, then moves by the motion, which then slows. */
	public void m_8107_() {
		if (this instanceof Mob mob && !m_9236_().m_5776_())
			mob.serverAiStep();
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		// No gravity acts, and motion keeps 0.6 of itself each tick, unlike Minecraft's
		// block-based friction.
		m_20334_(motion.f_82479_ * 0.6, motion.f_82480_ * 0.6, motion.f_82481_ * 0.6);
	}

	/** The host copies these from the server entity to its client copy. */
	public void mirrorFrom(LivingEntity server) {
		this.health = server.health;
		this.dead = server.dead;
		this.sleepingPos = server.sleepingPos;
		attributes.copySyncableFrom(server.attributes);
		this.f_20883_ = server.f_20883_;
		this.f_20885_ = server.f_20885_;
	}
}
