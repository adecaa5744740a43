/*
 * Gives a freshly spawned IdolJumpscareModel2Entity a brief blink: the no-eyes texture is set at
 * once, queued server work restores the normal texture, and a second queued task removes the
 * entity.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.entity.IdolJumpscareModel2Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IdolJumpscareModel2OnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof IdolJumpscareModel2Entity entityToAnimate) {
			entityToAnimate.setTexture("theidolstexturenoeyes");
		}
		// Both delays count from this call, so the eyes return at 20 and removal follows at 40.
		TheIdolMod.queueServerWork(20, () -> {
			if (entity instanceof IdolJumpscareModel2Entity entityToAnimate) {
				entityToAnimate.setTexture("theidolstexture");
			}
		});
		TheIdolMod.queueServerWork(40, () -> {
			// Removal runs only when the side flag of the entity's level is false, and it applies
			// to any entity type, not just the model.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
