// Stand-in for Minecraft: an extra layer of an entity renderer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity> {
}
