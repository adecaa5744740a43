// Stand-in for Minecraft: a particle kind without options.
package net.minecraft.core.particles;

public record SimpleParticleType(String id) implements ParticleOptions {
}
