/*
 * Carries a button index and an x, y, z triple and, when handled, runs at most one debug procedure
 * for the sending player. The four ints are encoded and decoded in the same order. The handler
 * queues handleButtonAction with the sender from the network context. That method maps buttonID 0
 * to 8 onto nine procedures: some receive the world and x, y, z, and some receive only the player.
 */
package net.mcreator.paranormalactivity.network;

import java.util.function.Supplier;
import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.procedures.BehindEntityAppearDebugProcedure;
import net.mcreator.paranormalactivity.procedures.DoorVariantProcedure;
import net.mcreator.paranormalactivity.procedures.SpawnGlassBreakingEntityProcedure;
import net.mcreator.paranormalactivity.procedures.SpawnGlassEntityProcedure;
import net.mcreator.paranormalactivity.procedures.SpawnPeekingWindowEntityProcedure;
import net.mcreator.paranormalactivity.procedures.Stage6ProcedureProcedure;
import net.mcreator.paranormalactivity.procedures.Stage7playerProcedure;
import net.mcreator.paranormalactivity.procedures.Stagee5playerProcedure;
import net.mcreator.paranormalactivity.procedures.TargetPlayerProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DebugGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order here must match buffer: buttonID, x, y, z.
	 */
	public DebugGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DebugGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DebugGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DebugGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued and the packet is marked handled at once, without waiting for the
		// queued work to run.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world comes from the sending player. Only buttonID and x, y, z come from the
		// message.
		Level world = entity.m_9236_();
		// Ids are tested one after another but are distinct, so at most one branch runs, and ids
		// below 0 or above 8 do nothing. For instance, buttonID 6 calls Stage6ProcedureProcedure
		// with the world, x, y, z and the player, while ids 3, 4, 5 and 7 pass the player alone.
		if (buttonID == 0) {
			SpawnGlassEntityProcedure.execute(world, x, y, z);
		}
		if (buttonID == 1) {
			SpawnGlassBreakingEntityProcedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {
			SpawnPeekingWindowEntityProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			BehindEntityAppearDebugProcedure.execute(entity);
		}
		if (buttonID == 4) {
			TargetPlayerProcedure.execute(entity);
		}
		if (buttonID == 5) {
			Stagee5playerProcedure.execute(entity);
		}
		if (buttonID == 6) {
			Stage6ProcedureProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			Stage7playerProcedure.execute(entity);
		}
		if (buttonID == 8) {
			DoorVariantProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TheIdolMod.addNetworkMessage(DebugGUIButtonMessage.class, DebugGUIButtonMessage::buffer, DebugGUIButtonMessage::new, DebugGUIButtonMessage::handler);
	}
}
