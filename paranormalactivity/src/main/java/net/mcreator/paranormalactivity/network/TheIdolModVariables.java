/*
 * Keeps one set of world-wide event values that are saved with the world and mirrored to every
 * client. On the server, MapVariables.get loads the saved data or creates it. On a client, it
 * returns the static clientSide copy instead. A caller changes fields and then calls syncData,
 * which marks the data dirty and stores it in pending. At the end of the next server tick, the
 * whole set goes to all players. A login or respawn sends it to that one player.
 * SavedDataSyncMessage carries every field, and its handler replaces clientSide.
 */
package net.mcreator.paranormalactivity.network;

import java.util.function.Supplier;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheIdolModVariables {
	/**
	 * Passes the sync message's encoder, decoder and handler to TheIdolMod.addNetworkMessage
	 * during common setup.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TheIdolMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	/**
	 * This nested class has no bus argument, so it listens on the default game event bus. Login,
	 * respawn and server tick events arrive there, not on the MOD bus used by the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Only a ServerPlayer gets the current set, and it is sent to that player alone. The
			// new client starts from the saved values instead of the defaults held in clientSide.
			if (event.getEntity() instanceof ServerPlayer player)
				TheIdolMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
		}

		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			// A respawn reuses the login path by wrapping the same player in a new login event, so
			// the player is sent the full set again.
			onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(event.getEntity()));
		}

		/** Changes are sent to the clients at most once a tick, at its end. */
		@SubscribeEvent
		public static void onServerTick(TickEvent.ServerTickEvent event) {
			// pending is cleared before the send. Many syncData calls in one tick therefore
			// produce one packet with the latest values. A tick with nothing pending sends
			// nothing.
			if (event.phase == TickEvent.Phase.END && MapVariables.pending != null) {
				MapVariables data = MapVariables.pending;
				MapVariables.pending = null;
				TheIdolMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(data));
			}
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "the_idol_mapvars";
		/**
		 * clientSide starts with the field defaults below. Every client-side get returns it until
		 * the first sync message replaces it.
		 */
		static MapVariables clientSide = new MapVariables();
		/**
		 * Holds the instance last passed to syncData on the server since the previous send, or
		 * null when there is nothing to send.
		 */
		static MapVariables pending;
		public double EntitySpawnStage = 0;
		public double SwitchStageCooldown = 0;
		/**
		 * These initialisers apply only to a fresh instance. A saved world takes its values from
		 * read, and a client takes them from the sync message.
		 */
		public double Spawnrate = 1;
		public double BroadcastValue = 0;
		public double fadeout = 0;
		public boolean enableBroadcast = true;
		public boolean ToggleWindowevents = true;
		public boolean ToggleChaseMusic = true;
		public double GlassX = 0;
		public double GlassY = 0;
		public double GlassZ = 0;
		public double HandprintX = 0;
		public double HandprintY = 0;
		public double HandprintZ = 0;
		public double HandprintType = 0;
		public boolean FullGlassBlock = false;
		public double WindowPeekY = 0;
		public double WindowPeekYaw = 0;
		public double DoorX = 0;
		public double DoorY = 0;
		public double DoorZ = 0;
		public double DoorDistanceX = 0;
		public double DoorDistanceY = 0;
		public double DoorDistanceZ = 0;
		public double DoorPeekY = 0;
		public double torchx = 0;
		public double torchy = 0;
		public double torchz = 0;
		public Direction torchdirection = Direction.NORTH;
		public double bedrisevalue = 0;
		public String chattext = "";

		/**
		 * This is the loader given to the data storage. It builds a default instance and then
		 * overwrites every field from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each key must match the name used in m_7176_. A missing double key reads as 0 and a
		 * missing boolean as false. For example, a tag without Spawnrate gives 0, not the default
		 * of 1.
		 */
		public void read(CompoundTag nbt) {
			EntitySpawnStage = nbt.m_128459_("EntitySpawnStage");
			SwitchStageCooldown = nbt.m_128459_("SwitchStageCooldown");
			Spawnrate = nbt.m_128459_("Spawnrate");
			BroadcastValue = nbt.m_128459_("BroadcastValue");
			fadeout = nbt.m_128459_("fadeout");
			enableBroadcast = nbt.m_128471_("enableBroadcast");
			ToggleWindowevents = nbt.m_128471_("ToggleWindowevents");
			ToggleChaseMusic = nbt.m_128471_("ToggleChaseMusic");
			GlassX = nbt.m_128459_("GlassX");
			GlassY = nbt.m_128459_("GlassY");
			GlassZ = nbt.m_128459_("GlassZ");
			HandprintX = nbt.m_128459_("HandprintX");
			HandprintY = nbt.m_128459_("HandprintY");
			HandprintZ = nbt.m_128459_("HandprintZ");
			HandprintType = nbt.m_128459_("HandprintType");
			FullGlassBlock = nbt.m_128471_("FullGlassBlock");
			WindowPeekY = nbt.m_128459_("WindowPeekY");
			WindowPeekYaw = nbt.m_128459_("WindowPeekYaw");
			DoorX = nbt.m_128459_("DoorX");
			DoorY = nbt.m_128459_("DoorY");
			DoorZ = nbt.m_128459_("DoorZ");
			DoorDistanceX = nbt.m_128459_("DoorDistanceX");
			DoorDistanceY = nbt.m_128459_("DoorDistanceY");
			DoorDistanceZ = nbt.m_128459_("DoorDistanceZ");
			DoorPeekY = nbt.m_128459_("DoorPeekY");
			torchx = nbt.m_128459_("torchx");
			torchy = nbt.m_128459_("torchy");
			torchz = nbt.m_128459_("torchz");
			// torchdirection is stored as the direction's integer index and turned back into a
			// Direction here. The sync message uses the same index form.
			torchdirection = Direction.m_122376_(nbt.m_128451_("torchdirection"));
			bedrisevalue = nbt.m_128459_("bedrisevalue");
			chattext = nbt.m_128461_("chattext");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("EntitySpawnStage", EntitySpawnStage);
			nbt.m_128347_("SwitchStageCooldown", SwitchStageCooldown);
			nbt.m_128347_("Spawnrate", Spawnrate);
			nbt.m_128347_("BroadcastValue", BroadcastValue);
			nbt.m_128347_("fadeout", fadeout);
			nbt.m_128379_("enableBroadcast", enableBroadcast);
			nbt.m_128379_("ToggleWindowevents", ToggleWindowevents);
			nbt.m_128379_("ToggleChaseMusic", ToggleChaseMusic);
			nbt.m_128347_("GlassX", GlassX);
			nbt.m_128347_("GlassY", GlassY);
			nbt.m_128347_("GlassZ", GlassZ);
			nbt.m_128347_("HandprintX", HandprintX);
			nbt.m_128347_("HandprintY", HandprintY);
			nbt.m_128347_("HandprintZ", HandprintZ);
			nbt.m_128347_("HandprintType", HandprintType);
			nbt.m_128379_("FullGlassBlock", FullGlassBlock);
			nbt.m_128347_("WindowPeekY", WindowPeekY);
			nbt.m_128347_("WindowPeekYaw", WindowPeekYaw);
			nbt.m_128347_("DoorX", DoorX);
			nbt.m_128347_("DoorY", DoorY);
			nbt.m_128347_("DoorZ", DoorZ);
			nbt.m_128347_("DoorDistanceX", DoorDistanceX);
			nbt.m_128347_("DoorDistanceY", DoorDistanceY);
			nbt.m_128347_("DoorDistanceZ", DoorDistanceZ);
			nbt.m_128347_("DoorPeekY", DoorPeekY);
			nbt.m_128347_("torchx", torchx);
			nbt.m_128347_("torchy", torchy);
			nbt.m_128347_("torchz", torchz);
			nbt.m_128405_("torchdirection", torchdirection.m_122411_());
			nbt.m_128347_("bedrisevalue", bedrisevalue);
			nbt.m_128359_("chattext", chattext);
			return nbt;
		}

		/**
		 * Always marks the data dirty so it is saved. Only on the server is it also queued in
		 * pending for the end-of-tick broadcast. On a client the change stays local until the next
		 * sync replaces clientSide.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (!world.m_5776_())
				pending = this;
		}

		/**
		 * On the server, this looks up DATA_NAME in the server's data storage. It loads the data
		 * with load, or creates a default instance if none exists. Any other accessor gets
		 * clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		/**
		 * Fields are read in exactly the order the buffer method writes them, with the same types.
		 * A change of order or type on one side shifts every later field.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = new MapVariables();
			this.data.EntitySpawnStage = buffer.readDouble();
			this.data.SwitchStageCooldown = buffer.readDouble();
			this.data.Spawnrate = buffer.readDouble();
			this.data.BroadcastValue = buffer.readDouble();
			this.data.fadeout = buffer.readDouble();
			this.data.enableBroadcast = buffer.readBoolean();
			this.data.ToggleWindowevents = buffer.readBoolean();
			this.data.ToggleChaseMusic = buffer.readBoolean();
			this.data.GlassX = buffer.readDouble();
			this.data.GlassY = buffer.readDouble();
			this.data.GlassZ = buffer.readDouble();
			this.data.HandprintX = buffer.readDouble();
			this.data.HandprintY = buffer.readDouble();
			this.data.HandprintZ = buffer.readDouble();
			this.data.HandprintType = buffer.readDouble();
			this.data.FullGlassBlock = buffer.readBoolean();
			this.data.WindowPeekY = buffer.readDouble();
			this.data.WindowPeekYaw = buffer.readDouble();
			this.data.DoorX = buffer.readDouble();
			this.data.DoorY = buffer.readDouble();
			this.data.DoorZ = buffer.readDouble();
			this.data.DoorDistanceX = buffer.readDouble();
			this.data.DoorDistanceY = buffer.readDouble();
			this.data.DoorDistanceZ = buffer.readDouble();
			this.data.DoorPeekY = buffer.readDouble();
			this.data.torchx = buffer.readDouble();
			this.data.torchy = buffer.readDouble();
			this.data.torchz = buffer.readDouble();
			this.data.torchdirection = Direction.m_122376_(buffer.readInt());
			this.data.bedrisevalue = buffer.readDouble();
			// The string comes last. It is read as a length-prefixed string, to match the write in
			// the buffer method.
			this.data.chattext = buffer.m_130277_();
		}

		/**
		 * The sending form keeps a reference to the given instance rather than copying it.
		 */
		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			MapVariables data = message.data;
			buffer.writeDouble(data.EntitySpawnStage);
			buffer.writeDouble(data.SwitchStageCooldown);
			buffer.writeDouble(data.Spawnrate);
			buffer.writeDouble(data.BroadcastValue);
			buffer.writeDouble(data.fadeout);
			buffer.writeBoolean(data.enableBroadcast);
			buffer.writeBoolean(data.ToggleWindowevents);
			buffer.writeBoolean(data.ToggleChaseMusic);
			buffer.writeDouble(data.GlassX);
			buffer.writeDouble(data.GlassY);
			buffer.writeDouble(data.GlassZ);
			buffer.writeDouble(data.HandprintX);
			buffer.writeDouble(data.HandprintY);
			buffer.writeDouble(data.HandprintZ);
			buffer.writeDouble(data.HandprintType);
			buffer.writeBoolean(data.FullGlassBlock);
			buffer.writeDouble(data.WindowPeekY);
			buffer.writeDouble(data.WindowPeekYaw);
			buffer.writeDouble(data.DoorX);
			buffer.writeDouble(data.DoorY);
			buffer.writeDouble(data.DoorZ);
			buffer.writeDouble(data.DoorDistanceX);
			buffer.writeDouble(data.DoorDistanceY);
			buffer.writeDouble(data.DoorDistanceZ);
			buffer.writeDouble(data.DoorPeekY);
			buffer.writeDouble(data.torchx);
			buffer.writeDouble(data.torchy);
			buffer.writeDouble(data.torchz);
			buffer.writeInt(data.torchdirection.m_122411_());
			buffer.writeDouble(data.bedrisevalue);
			buffer.m_130070_(data.chattext);
		}

		/**
		 * Only the receiving client adopts the data. A copy that arrives on the server side is
		 * ignored. The swap is queued with enqueueWork, so it happens on the main thread.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
