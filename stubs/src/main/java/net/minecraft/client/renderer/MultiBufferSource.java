// Stand-in for Minecraft: vertex buffers (none in the host).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
