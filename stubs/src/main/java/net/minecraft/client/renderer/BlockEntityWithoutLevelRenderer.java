// Stand-in for Minecraft: renders an item in hand or in a slot (the host draws nothing).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
