// Stand-in for Minecraft: the local difficulty of a spawn.
package net.minecraft.world;

public class DifficultyInstance {
}
