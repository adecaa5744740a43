// Stand-in for Forge: an item container.
package net.minecraftforge.items;

public interface IItemHandler {
	int getSlots();
}
