/*
 * Keeps the entity's main-hand item in step with its EM_FVALUE_PLAYER attribute, picking EMF_0
 * through EMF_5 for the values 0 through 5. Each branch re-reads the attribute, compares it with
 * one exact value and skips the swap when the hand already holds the matching item, so a call with
 * an unchanged value leaves the held stack alone. The replacement is always a fresh single-item
 * stack, and for players their inventory gets a follow-up call after the swap.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EMFprocedureProcedure {
	// Replaces the main-hand item with the EMF reader variant matching the entity's EMF level
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A living entity without the attribute reads as 0 and is handed EMF_0. Worked example: a
		// value of 3 fails the tests for 0, 1 and 2 and lands in the EMF_3 branch.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())
				? _livEnt0.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22115_()
				: 0) == 0)
				&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() != TheIdolModItems.EMF_0.get())) {
			// A non-living entity also reads 0 and compares the fallback stack's item against
			// EMF_0, so it enters this branch, but this check then does nothing and the else-if
			// chain stops.
			if (entity instanceof LivingEntity _entity) {
				// A new one-item stack is built each time; the previous main-hand stack is
				// replaced by it rather than merged.
				ItemStack _setstack = new ItemStack(TheIdolModItems.EMF_0.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())
				? _livEnt1.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22115_()
				: 0) == 1)
				&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() != TheIdolModItems.EMF_1.get())) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TheIdolModItems.EMF_1.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())
				? _livEnt2.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22115_()
				: 0) == 2)
				&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() != TheIdolModItems.EMF_2.get())) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TheIdolModItems.EMF_2.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())
				? _livEnt3.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22115_()
				: 0) == 3)
				&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() != TheIdolModItems.EMF_3.get())) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TheIdolModItems.EMF_3.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())
				? _livEnt4.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22115_()
				: 0) == 4)
				&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() != TheIdolModItems.EMF_4.get())) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TheIdolModItems.EMF_4.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(TheIdolModAttributes.EM_FVALUE_PLAYER.get())
				? _livEnt5.m_21051_(TheIdolModAttributes.EM_FVALUE_PLAYER.get()).m_22115_()
				: 0) == 5)
				&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() != TheIdolModItems.EMF_5.get()
						&& entity instanceof LivingEntity _entity)) {
			// Values outside 0 to 5 or with a fraction, such as 6 or 2.5, match no branch and the
			// held item is left as it is.
			ItemStack _setstack = new ItemStack(TheIdolModItems.EMF_5.get()).m_41777_();
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
	}
}
