/*
 * Runs on every tick for every living entity and, for seventeen idol entity types, passes a
 * pending synced animation name into that entity's animationprocedure field. The string
 * "undefined" marks that no name is pending. When a name is passed over, setAnimation resets the
 * synced value in the same step. The handler keeps no state of its own: everything it reads and
 * writes lives on the ticking entity.
 */
package net.mcreator.paranormalactivity.init;

import net.mcreator.paranormalactivity.entity.IdolArmsEntity;
import net.mcreator.paranormalactivity.entity.IdolCrouchingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolCryingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolDarknessEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolDwellerEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolHangingModelEntity;
import net.mcreator.paranormalactivity.entity.IdolJumpscareModel1Entity;
import net.mcreator.paranormalactivity.entity.IdolJumpscareModel2Entity;
import net.mcreator.paranormalactivity.entity.IdolPeekBedModelEntity;
import net.mcreator.paranormalactivity.entity.IdolPeekWindowModelEntity;
import net.mcreator.paranormalactivity.entity.IdolSneakUpEntityEntity;
import net.mcreator.paranormalactivity.entity.IdolStalkModelEntity;
import net.mcreator.paranormalactivity.entity.IdolStaringModelEntity;
import net.mcreator.paranormalactivity.entity.TheIdolEntityEntity;
import net.mcreator.paranormalactivity.entity.TheIdolSpiderEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowBreakEventEntity;
import net.mcreator.paranormalactivity.entity.TheIdolWindowEventEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	// Moves a pending synced animation into the entity's animation procedure and clears the synced value
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Skips a missing event or entity. Nothing here checks the logical side, so the same
		// handover runs wherever the tick event fires.
		if (event != null && event.getEntity() != null) {
			// Each type has its own plain if rather than an else-if, so an entity matching more
			// than one listed type would pass through every matching block in order. An entity of
			// a type not listed here never has its synced animation moved, so a new animated idol
			// type needs its own block.
			if (event.getEntity() instanceof IdolStaringModelEntity) {
				// The name is read into a local before setAnimation resets the synced value, so
				// the assignment two lines down still gets the pending name. Reading only after
				// the reset could return the cleared marker instead.
				String animation = ((IdolStaringModelEntity) event.getEntity()).getSyncedAnimation();
				// Example: a synced "spawn" is copied into animationprocedure and the synced value
				// is set back to "undefined". Once that reset takes effect, this check fails on
				// later ticks and the field keeps "spawn" until another name is synced.
				if (!animation.equals("undefined")) {
					((IdolStaringModelEntity) event.getEntity()).setAnimation("undefined");
					((IdolStaringModelEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			// Checked independently of the staring type above. It runs the same three steps on the
			// entity cast to its own type and touches no other entity.
			if (event.getEntity() instanceof TheIdolEntityEntity) {
				String animation = ((TheIdolEntityEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((TheIdolEntityEntity) event.getEntity()).setAnimation("undefined");
					((TheIdolEntityEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TheIdolWindowEventEntity) {
				String animation = ((TheIdolWindowEventEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((TheIdolWindowEventEntity) event.getEntity()).setAnimation("undefined");
					((TheIdolWindowEventEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolHangingModelEntity) {
				String animation = ((IdolHangingModelEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolHangingModelEntity) event.getEntity()).setAnimation("undefined");
					((IdolHangingModelEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolPeekBedModelEntity) {
				String animation = ((IdolPeekBedModelEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolPeekBedModelEntity) event.getEntity()).setAnimation("undefined");
					((IdolPeekBedModelEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TheIdolWindowBreakEventEntity) {
				String animation = ((TheIdolWindowBreakEventEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((TheIdolWindowBreakEventEntity) event.getEntity()).setAnimation("undefined");
					((TheIdolWindowBreakEventEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolPeekWindowModelEntity) {
				String animation = ((IdolPeekWindowModelEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolPeekWindowModelEntity) event.getEntity()).setAnimation("undefined");
					((IdolPeekWindowModelEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolStalkModelEntity) {
				String animation = ((IdolStalkModelEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolStalkModelEntity) event.getEntity()).setAnimation("undefined");
					((IdolStalkModelEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolJumpscareModel1Entity) {
				String animation = ((IdolJumpscareModel1Entity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolJumpscareModel1Entity) event.getEntity()).setAnimation("undefined");
					((IdolJumpscareModel1Entity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolJumpscareModel2Entity) {
				String animation = ((IdolJumpscareModel2Entity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolJumpscareModel2Entity) event.getEntity()).setAnimation("undefined");
					((IdolJumpscareModel2Entity) event.getEntity()).animationprocedure = animation;
				}
			}
			// The same read, reset and assign steps repeat in every block. A change to the marker
			// string or to this order has to be made in each block to keep them consistent.
			if (event.getEntity() instanceof IdolDwellerEntityEntity) {
				String animation = ((IdolDwellerEntityEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolDwellerEntityEntity) event.getEntity()).setAnimation("undefined");
					((IdolDwellerEntityEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolDarknessEntityEntity) {
				String animation = ((IdolDarknessEntityEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolDarknessEntityEntity) event.getEntity()).setAnimation("undefined");
					((IdolDarknessEntityEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolArmsEntity) {
				String animation = ((IdolArmsEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolArmsEntity) event.getEntity()).setAnimation("undefined");
					((IdolArmsEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolSneakUpEntityEntity) {
				String animation = ((IdolSneakUpEntityEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolSneakUpEntityEntity) event.getEntity()).setAnimation("undefined");
					((IdolSneakUpEntityEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolCryingModelEntity) {
				String animation = ((IdolCryingModelEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolCryingModelEntity) event.getEntity()).setAnimation("undefined");
					((IdolCryingModelEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IdolCrouchingModelEntity) {
				String animation = ((IdolCrouchingModelEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((IdolCrouchingModelEntity) event.getEntity()).setAnimation("undefined");
					((IdolCrouchingModelEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			// This is the last type checked. After it the handler returns without cancelling the
			// event or changing anything beyond these entity fields.
			if (event.getEntity() instanceof TheIdolSpiderEntity) {
				String animation = ((TheIdolSpiderEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((TheIdolSpiderEntity) event.getEntity()).setAnimation("undefined");
					((TheIdolSpiderEntity) event.getEntity()).animationprocedure = animation;
				}
			}
		}
	}
}
