// Stand-in for Minecraft: targets the nearest entity of a kind within the follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

/**
 * Searches every tick with no random delay, ignores mustSee, and never continues, unlike
 * Minecraft.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> type;

	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
		this.mob = mob;
		this.type = type;
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_5448_() != null && mob.m_5448_().m_6084_())
			return false;
		double range = mob.m_21133_(Attributes.f_22277_);
		AABB box = AABB.m_165882_(mob.m_20182_(), range * 2, range * 2, range * 2);
		T nearest = mob.m_9236_().m_6443_(type, box, e -> e != mob && e.m_6084_()).stream().min(Comparator.comparingDouble(e -> e.m_20270_(mob))).orElse(null);
		if (nearest == null)
			return false;
		mob.m_6710_(nearest);
		return true;
	}

	@Override
	public boolean m_8045_() {
		return false;
	}
}
