/*
 * Swaps the spirit box item in a living entity's main hand between its on and off forms, so each
 * call toggles it. Any other held item is left as it is, and so is a non-living entity.
 */
package net.mcreator.paranormalactivity.procedures;

import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TurnOnOffSpiritBoxProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against the empty stack, which matches neither spirit box
		// item, so nothing changes for it.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == TheIdolModItems.SPIRIT_BOX_ITEM.get()) {
			if (entity instanceof LivingEntity _entSetItem) {
				// The replacement is a new stack of exactly one, so the held stack's count and
				// other data are not carried over.
				ItemStack _setstack = new ItemStack(TheIdolModItems.SPIRIT_BOX_OFF.get()).m_41777_();
				_setstack.m_41764_(1);
				_entSetItem.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entSetItem instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else {
			// Because this sits in the else branch, an on-to-off swap made above is not switched
			// back in the same call.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == TheIdolModItems.SPIRIT_BOX_OFF.get()) {
				if (entity instanceof LivingEntity _entSetItem) {
					ItemStack _setstack = new ItemStack(TheIdolModItems.SPIRIT_BOX_ITEM.get()).m_41777_();
					_setstack.m_41764_(1);
					_entSetItem.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entSetItem instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
