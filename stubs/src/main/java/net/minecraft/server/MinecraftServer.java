// Stand-in for Minecraft: the integrated server: its levels, players and commands.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	private final Commands commands = new Commands();
	public ServerLevel overworld;
	public final List<ServerPlayer> players = new ArrayList<>();

	public Commands m_129892_() {
		return commands;
	}

	public int m_7416_() {
		return players.size();
	}

	public ServerLevel m_129783_() {
		return overworld;
	}
}
