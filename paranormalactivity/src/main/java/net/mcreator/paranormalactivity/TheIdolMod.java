/*
 * Boots the mod and runs its delayed server work. The constructor puts this instance on the Forge
 * event bus, attaches every deferred registry to the mod event bus and registers a common config
 * file. PACKET_HANDLER is the single network channel, and addNetworkMessage gives each message
 * type the next id on it. queueServerWork and tick share workQueue: the first adds countdown
 * entries on the server, and the second lowers them at the end of each server tick and runs those
 * that reach zero.
 */
package net.mcreator.paranormalactivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.paranormalactivity.configuration.ParanormalActivityConfigConfiguration;
import net.mcreator.paranormalactivity.init.ParanormalActivityModEntities;
import net.mcreator.paranormalactivity.init.ParanormalActivityModItems;
import net.mcreator.paranormalactivity.init.ParanormalActivityModSounds;
import net.mcreator.paranormalactivity.init.ParanormalActivityModTabs;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.init.TheIdolModBlockEntities;
import net.mcreator.paranormalactivity.init.TheIdolModBlocks;
import net.mcreator.paranormalactivity.init.TheIdolModEntities;
import net.mcreator.paranormalactivity.init.TheIdolModItems;
import net.mcreator.paranormalactivity.init.TheIdolModMenus;
import net.mcreator.paranormalactivity.init.TheIdolModSounds;
import net.mcreator.paranormalactivity.init.TheIdolModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("the_idol")
public class TheIdolMod {
	public static final String MODID = "the_idol";

	public TheIdolMod() {
		// This lets the instance method tick receive server tick events; without it, queued work
		// would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheIdolModSounds.REGISTRY.register(bus);
		TheIdolModBlocks.REGISTRY.register(bus);
		TheIdolModBlockEntities.REGISTRY.register(bus);
		TheIdolModItems.REGISTRY.register(bus);
		TheIdolModEntities.REGISTRY.register(bus);
		TheIdolModTabs.REGISTRY.register(bus);
		TheIdolModAttributes.REGISTRY.register(bus);
		TheIdolModMenus.REGISTRY.register(bus);
		ParanormalActivityModSounds.REGISTRY.register(bus);
		ParanormalActivityModEntities.REGISTRY.register(bus);
		ParanormalActivityModItems.REGISTRY.register(bus);
		ParanormalActivityModTabs.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ParanormalActivityConfigConfiguration.SPEC, "paranormal_activity_config.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and the server check compare against PROTOCOL_VERSION, so a peer reporting
	 * any value other than "1" is rejected.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * This is the next id to hand out. It starts at 0 and rises by one per registered message, so
	 * both sides must register messages in the same order for the ids to match.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count, and tick changes that count in
	 * place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action once, that many server ticks from now; calls off the server are ignored, and a delay below 1 means the next tick. */
	public static void queueServerWork(int tick, Runnable action) {
		if (EffectiveSide.get().isServer())
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase is counted, so each server tick lowers every count by one.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// For example, queueServerWork(3, a) leaves 2, 1, then 0 over three ticks, and a
				// runs at the end of the third.
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Removal compares by identity, not equals, because SimpleEntry equality would also
			// match a separate entry holding the same action and count.
			workQueue.removeIf(work -> actions.stream().anyMatch(done -> done == work));
			// Actions run only after removal, so any work they queue is not counted down until the
			// next tick.
			actions.forEach(e -> e.getKey().run());
		}
	}
}
