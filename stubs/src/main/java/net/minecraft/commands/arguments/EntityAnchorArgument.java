// Stand-in for Minecraft: the eye or foot anchor of a look.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
