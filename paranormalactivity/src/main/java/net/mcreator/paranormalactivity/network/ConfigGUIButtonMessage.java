/*
 * Carries a button index and an x, y, z triple and, once handled, runs at most one config
 * procedure for the sending player. The four ints are written and read in the same order. The
 * handler queues handleButtonAction, which picks a procedure by buttonID from 0 to 5 and passes
 * the shared ConfigGUIMenu.guistate map to the two save procedures.
 */
package net.mcreator.paranormalactivity.network;

import java.util.HashMap;
import java.util.function.Supplier;
import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.procedures.ResetModProcedure;
import net.mcreator.paranormalactivity.procedures.SaveSpawnrateProcedure;
import net.mcreator.paranormalactivity.procedures.SaveStageProcedure;
import net.mcreator.paranormalactivity.procedures.ToggleBroadcastProcedure;
import net.mcreator.paranormalactivity.procedures.TogglechasemusicProcedure;
import net.mcreator.paranormalactivity.procedures.TogglewindoweventsProcedure;
import net.mcreator.paranormalactivity.world.inventory.ConfigGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in the same order buffer writes them. Changing one side alone would
	 * make the decoded fields hold the wrong values.
	 */
	public ConfigGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ConfigGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ConfigGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ConfigGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued instead of run inline, and the player is taken from the network
		// context, not from the message.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// This is the static map held by ConfigGUIMenu, used directly rather than copied. Buttons
		// 1 and 4 hand it to SaveSpawnrateProcedure and SaveStageProcedure.
		HashMap guistate = ConfigGUIMenu.guistate;
		// Each id is tested separately, but the ids are distinct, so at most one procedure runs.
		// An id outside 0 to 5, such as 6, runs nothing. For example, buttonID 3 calls
		// ResetModProcedure, the only branch that receives x, y and z.
		if (buttonID == 0) {
			TogglewindoweventsProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			SaveSpawnrateProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 2) {
			TogglechasemusicProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ResetModProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			SaveStageProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 5) {
			ToggleBroadcastProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TheIdolMod.addNetworkMessage(ConfigGUIButtonMessage.class, ConfigGUIButtonMessage::buffer, ConfigGUIButtonMessage::new, ConfigGUIButtonMessage::handler);
	}
}
