/*
 * Client-only: formats a value read from the running Minecraft client instance as a string.
 */
package net.mcreator.paranormalactivity.procedures;

import net.minecraft.client.Minecraft;

public class GuiScaleProcedure {
	public static String execute() {
		return "" + Minecraft.m_91087_().m_91268_().m_85449_();
	}
}
