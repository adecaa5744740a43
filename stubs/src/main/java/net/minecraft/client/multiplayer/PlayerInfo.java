// Stand-in for Minecraft: a player in the client's tab list.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final ServerPlayer player;

	PlayerInfo(ServerPlayer player) {
		this.player = player;
	}

	UUID id() {
		return player.m_36316_().getId();
	}

	public GameType m_105325_() {
		return player.f_8941_.m_9290_();
	}
}
