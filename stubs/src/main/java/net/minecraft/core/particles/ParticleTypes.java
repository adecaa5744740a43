// Stand-in for Minecraft: the particle kinds the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123755_ = new SimpleParticleType("minecraft:smoke");
}
