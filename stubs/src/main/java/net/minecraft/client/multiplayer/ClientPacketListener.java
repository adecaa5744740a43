// Stand-in for Minecraft: the client's view of the players online.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	public Collection<PlayerInfo> m_105142_() {
		List<PlayerInfo> out = new ArrayList<>();
		// Reads the server's players directly; Minecraft fills this from packets.
		ServerLifecycleHooks.getCurrentServer().players.forEach(p -> out.add(new PlayerInfo(p)));
		return out;
	}

	public PlayerInfo m_104949_(UUID id) {
		for (PlayerInfo i : m_105142_())
			if (i.id().equals(id))
				return i;
		return null;
	}
}
