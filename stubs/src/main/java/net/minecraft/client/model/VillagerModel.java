// Stand-in for Minecraft: the villager model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Unlike Minecraft's class, this keeps no head or leg parts.
 */
public class VillagerModel<T extends Entity> extends EntityModel<T> {
	public final ModelPart root;

	public VillagerModel(ModelPart root) {
		this.root = root;
	}
}
