/*
 * A network message of two ints, type and pressedms, which TheIdolMod registers during common
 * setup. The handler queues pressAction with the sending player taken from the network context.
 * Only type 1 leads to CloseEyesOnKeyReleasedProcedure, and any other type, such as 0 or 2, does
 * nothing.
 */
package net.mcreator.paranormalactivity.network;

import java.util.function.Supplier;
import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.procedures.CloseEyesOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CloseEyesMessage {
	int type, pressedms;

	public CloseEyesMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the fields in the same order buffer writes them, type then pressedms. Changing the
	 * order on only one side would swap the two values.
	 */
	public CloseEyesMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CloseEyesMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CloseEyesMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The player comes from the context rather than the message. The packet is marked handled
		// right away, without waiting for the queued work to run.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/** Type 1 is the key's release. */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 1)
			CloseEyesOnKeyReleasedProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TheIdolMod.addNetworkMessage(CloseEyesMessage.class, CloseEyesMessage::buffer, CloseEyesMessage::new, CloseEyesMessage::handler);
	}
}
