// Stand-in for Minecraft: the baked models.
package net.minecraft.client.resources.model;

public class ModelManager {
}
