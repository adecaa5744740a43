// Stand-in for LWJGL: the key codes the mod binds.
package org.lwjgl.glfw;

public class GLFW {
	public static final int GLFW_KEY_C = 67;
	public static final int GLFW_KEY_G = 71;
	public static final int GLFW_KEY_H = 72;
}
