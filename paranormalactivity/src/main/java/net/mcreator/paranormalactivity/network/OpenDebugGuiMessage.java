/*
 * Asks the server to open the DebugGUIMenu screen for the player who sent the message. Two ints
 * travel in the order type then pressedms: the buffer method writes them and the buffer
 * constructor reads them. The handler queues pressAction on the main thread with the sender.
 * registerMessage passes the encoder, decoder and handler to TheIdolMod.addNetworkMessage during
 * common setup.
 */
package net.mcreator.paranormalactivity.network;

import io.netty.buffer.Unpooled;
import java.util.function.Supplier;
import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.world.inventory.DebugGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenDebugGuiMessage {
	int type, pressedms;

	public OpenDebugGuiMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenDebugGuiMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenDebugGuiMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenDebugGuiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/** Type 0 is the key's press; the server opens the menu at the player's block position. */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Nothing happens unless type is 0 and the sender is a ServerPlayer. A null sender fails
		// the instanceof test.
		if (type == 0 && entity instanceof ServerPlayer player) {
			BlockPos pos = player.m_20183_();
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// This literal text becomes the title of the opened screen.
					return Component.m_237113_("DebugGUIMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The position written into this fresh buffer matches what the lambda below
					// sends to the client. This keeps the server and client DebugGUIMenu instances
					// built from the same data.
					return new DebugGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, buf -> buf.m_130064_(pos));
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TheIdolMod.addNetworkMessage(OpenDebugGuiMessage.class, OpenDebugGuiMessage::buffer, OpenDebugGuiMessage::new, OpenDebugGuiMessage::handler);
	}
}
