// Stand-in for Minecraft: the GUI font (the host measures nothing).
package net.minecraft.client.gui;

public class Font {
}
