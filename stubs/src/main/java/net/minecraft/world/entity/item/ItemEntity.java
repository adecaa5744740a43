// Stand-in for Minecraft: a dropped item; a player within a block picks it up once its delay has passed.
package net.minecraft.world.entity.item;

import net.minecraft.client.main.Host;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The item checks players itself by distance from its feet, where Minecraft picks it up when a
 * player's box touches it.
 */
public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;
	private int age;
	private boolean unlimited;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		this.item = item;
		m_6034_(x, y, z);
	}

	@Override
	protected void m_8097_() {
	}

	public void m_32010_(int delay) {
		this.pickupDelay = delay;
	}

	public void m_149678_() {
		this.unlimited = true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_())
			return;
		if (pickupDelay > 0)
			pickupDelay--;
		if (!unlimited && ++age >= 6000) {
			m_146870_();
			return;
		}
		if (pickupDelay == 0)
			for (Player p : m_9236_().m_6907_())
				if (p.m_20270_(this) <= 1.5 && p.m_6084_() && p.m_150109_().m_36054_(item.m_41777_())) {
					Host.log("pickup", p + " picked up " + item);
					m_146870_();
					return;
				}
	}

	@Override
	public String toString() {
		return "item " + item + String.format(" at (%.1f, %.1f, %.1f)", m_20185_(), m_20186_(), m_20189_());
	}
}
