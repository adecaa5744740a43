// Stand-in for Minecraft: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = item == null ? 0 : count;
	}

	public Item m_41720_() {
		// An empty stack gives null here, where Minecraft gives the air item.
		return item;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	@Override
	public String toString() {
		return m_41619_() ? "empty" : count + " " + item;
	}
}
