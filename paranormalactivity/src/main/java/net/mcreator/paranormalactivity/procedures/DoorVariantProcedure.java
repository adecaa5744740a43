/*
 * Scans a box of blocks around the given point, going through x, then y, then z. It takes the
 * first block tagged minecraft:isdoor that has air on at least one of its four horizontal sides.
 * The door and the chosen neighbour are stored in MapVariables and synced.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts the door peek: finds a door in the same area as the window search, stores it and the air
 * cell in front of it on the player's side, and sets the player's event stage to 8. Without a door
 * nothing changes.
 */
public class DoorVariantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Offsets run from -20 to 19 horizontally and from -5 to 4 vertically. The box therefore
		// reaches one block further on the negative side.
		for (int dx = -20; dx < 20; dx++) {
			for (int dy = -5; dy < 5; dy++) {
				for (int dz = -20; dz < 20; dz++) {
					BlockPos door = BlockPos.m_274561_(x + dx, y + dy, z + dz);
					if (!world.m_8055_(door).m_204336_(BlockTags.create(new ResourceLocation("minecraft:isdoor"))))
						continue;
					BlockPos front = null;
					for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
						BlockPos cell = door.m_121945_(side);
						if (!world.m_8055_(cell).m_60795_())
							continue;
						// Among the air neighbours, the one whose centre is nearest the given
						// point on the x-z plane wins. Height is ignored. On a tie, the earlier
						// side in north, south, west, east order is kept.
						if (front == null || Math.pow(cell.m_123341_() + 0.5 - x, 2) + Math.pow(cell.m_123343_() + 0.5 - z, 2) < Math.pow(front.m_123341_() + 0.5 - x, 2) + Math.pow(front.m_123343_() + 0.5 - z, 2))
							front = cell;
					}
					// A door with no air on any horizontal side is skipped, and the scan
					// continues.
					if (front == null)
						continue;
					TheIdolModVariables.MapVariables vars = TheIdolModVariables.MapVariables.get(world);
					// Both stored positions use block centres on x and z, with +0.5 added, but the
					// block's bottom on y.
					vars.DoorX = door.m_123341_() + 0.5;
					vars.DoorY = door.m_123342_();
					vars.DoorZ = door.m_123343_() + 0.5;
					vars.DoorDistanceX = front.m_123341_() + 0.5;
					vars.DoorDistanceY = front.m_123342_();
					vars.DoorDistanceZ = front.m_123343_() + 0.5;
					vars.DoorPeekY = 0;
					// The stage is set only if the entity has the attribute. The door data is
					// synced either way.
					if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()))
						_livingEntity.m_21051_(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).m_22100_(8);
					vars.syncData(world);
					return;
				}
			}
		}
	}
}
