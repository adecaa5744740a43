package net.mcreator.paranormalactivity;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Host;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

/** Starts the stand-in host with the mod as the launcher does: a fresh flat world and one logged-in player per test; natural spawning is off unless a test turns it on. */
public abstract class HostTest {
	@TempDir
	protected Path gameDir;
	protected Host host;

	@BeforeEach
	void startHost() {
		Host.echo = false;
		host = Host.start(gameDir);
		host.doMobSpawning = false;
		Host.LOG.clear();
	}

	protected static double attr(LivingEntity e, RegistryObject<Attribute> a) {
		return e.m_21051_(a.get()).m_22115_();
	}

	protected void setAttr(RegistryObject<Attribute> a, double value) {
		host.onServer(() -> host.player.m_21051_(a.get()).m_22100_(value));
	}
}
