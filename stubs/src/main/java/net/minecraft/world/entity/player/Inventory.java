// Stand-in for Minecraft: a player's 36 slots and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Puts the stack into the selected slot if empty, else the first empty one. */
	public boolean m_36054_(ItemStack stack) {
		int slot = m_36056_().m_41619_() ? f_35977_ : f_35974_.indexOf(ItemStack.f_41583_);
		if (slot < 0)
			for (int i = 0; i < f_35974_.size() && slot < 0; i++)
				if (f_35974_.get(i).m_41619_())
					slot = i;
		if (slot < 0)
			return false;
		f_35974_.set(slot, stack);
		return true;
	}

	public void m_6596_() {
	}

	/** Each held stack's inventory tick; the selected slot's is told it is selected. */
	public void m_36068_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (!f_35974_.get(i).m_41619_())
				f_35974_.get(i).m_41720_().m_6883_(f_35974_.get(i), f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
	}

	public boolean contains(net.minecraft.world.item.Item item) {
		return f_35974_.stream().anyMatch(s -> s.m_41720_() == item);
	}
}
