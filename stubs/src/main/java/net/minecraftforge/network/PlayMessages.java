// Stand-in for Forge: the spawn message a client copy of an entity is made from.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		public final Entity source;

		public SpawnEntity(Entity source) {
			this.source = source;
		}
	}
}
