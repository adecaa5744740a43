// Stand-in for Minecraft: walks straight at the target (no pathfinding) and hits it in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Ignores the follow-if-unseen flag.
 */
public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private int cooldown;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity t = mob.m_5448_();
		return t != null && t.m_6084_();
	}

	@Override
	public void m_8037_() {
		LivingEntity t = mob.m_5448_();
		mob.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(t.m_20185_(), t.m_20188_(), t.m_20189_()));
		mob.m_5618_(mob.m_146908_());
		// Squares the sum; Minecraft squares only width times two: widths 0.6 and 0.6 give 3.24
		// here, 2.04 there.
		double reach = mob.m_6095_().width() * 2 + t.m_6095_().width();
		double dist = mob.m_20270_(t);
		if (cooldown > 0)
			cooldown--;
		if (dist * dist <= reach * reach) {
			if (cooldown == 0) {
				mob.m_7327_(t);
				cooldown = 20;
			}
			return;
		}
		double step = Math.min(dist, mob.m_21133_(Attributes.f_22279_) * speedModifier);
		Vec3 dir = new Vec3(t.m_20185_() - mob.m_20185_(), 0, t.m_20189_() - mob.m_20189_()).m_82541_();
		mob.m_6034_(mob.m_20185_() + dir.f_82479_ * step, mob.m_20186_(), mob.m_20189_() + dir.f_82481_ * step);
	}
}
