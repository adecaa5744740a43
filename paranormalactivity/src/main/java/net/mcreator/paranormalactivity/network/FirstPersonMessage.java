/*
 * Carries one double from a client to the server and writes it into the sending player's FP
 * attribute. The buffer method writes the value, and the FriendlyByteBuf constructor reads it
 * back. The handler applies it on the server. registerMessage passes all three to
 * TheIdolMod.addNetworkMessage during common setup.
 */
package net.mcreator.paranormalactivity.network;

import java.util.function.Supplier;
import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** A client's camera setting (FP: 1 for first person, 0 otherwise), which only that client can read, for its player on the server. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FirstPersonMessage {
	double fp;

	public FirstPersonMessage(double fp) {
		this.fp = fp;
	}

	public FirstPersonMessage(FriendlyByteBuf buffer) {
		this.fp = buffer.readDouble();
	}

	public static void buffer(FirstPersonMessage message, FriendlyByteBuf buffer) {
		buffer.writeDouble(message.fp);
	}

	public static void handler(FirstPersonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the write off the network thread onto the main thread. Only the
		// sender's own attribute is changed, and it is set to exactly the received value.
		context.enqueueWork(() -> context.getSender().m_21051_(TheIdolModAttributes.FP.get()).m_22100_(message.fp));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TheIdolMod.addNetworkMessage(FirstPersonMessage.class, FirstPersonMessage::buffer, FirstPersonMessage::new, FirstPersonMessage::handler);
	}
}
