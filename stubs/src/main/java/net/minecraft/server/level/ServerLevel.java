// Stand-in for Minecraft: the server's world, with its saved data.
package net.minecraft.server.level;

import net.minecraft.client.main.Host;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, RegistryAccess registryAccess, DimensionDataStorage dataStorage) {
		super(false, registryAccess, null);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/**
	 * This only logs and returns count, whereas Minecraft sends to players in range and returns
	 * how many it reached.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Host.log("particle", particle.id() + " x" + count + " at " + String.format("(%.1f, %.1f, %.1f)", x, y, z) + " (server)");
		return count;
	}
}
