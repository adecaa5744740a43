// Stand-in for Minecraft: a menu slot.
package net.minecraft.world.inventory;

public class Slot {
}
