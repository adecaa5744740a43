// Stand-in for Mojang's Blaze3D: the game window's size and GUI scale.
package com.mojang.blaze3d.platform;

public class Window {
	public double m_85449_() {
		return 2.0;
	}

	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
