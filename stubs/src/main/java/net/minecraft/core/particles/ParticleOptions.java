// Stand-in for Minecraft: a particle kind.
package net.minecraft.core.particles;

public interface ParticleOptions {
	String id();
}
