// Stand-in for Minecraft: the effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect("minecraft:speed");
	public static final MobEffect f_19597_ = new MobEffect("minecraft:slowness");
	public static final MobEffect f_19610_ = new MobEffect("minecraft:blindness");
}
