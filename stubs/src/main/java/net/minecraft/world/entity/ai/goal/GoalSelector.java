// Stand-in for Minecraft: runs a mob's goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * With no control flags, unlike Minecraft, every startable goal runs beside the others.
 */
public class GoalSelector {
	private record Entry(int priority, Goal goal, boolean[] running) {
	}

	private final List<Entry> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal, new boolean[1]));
		goals.sort(Comparator.comparingInt(Entry::priority));
	}

	public void tick() {
		for (Entry e : goals) {
			if (e.running[0] && !e.goal.m_8045_()) {
				e.running[0] = false;
				e.goal.m_8041_();
			} else if (!e.running[0] && e.goal.m_8036_()) {
				e.running[0] = true;
				e.goal.m_8056_();
			}
			if (e.running[0])
				e.goal.m_8037_();
		}
	}
}
