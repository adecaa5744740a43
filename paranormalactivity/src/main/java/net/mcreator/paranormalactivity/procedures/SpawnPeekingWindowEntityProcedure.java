/*
 * Looks for a glass block in a box around an entity, records in the shared map variables where it
 * is, a handprint spot on its far side from the entity, and a facing yaw, then sets the entity's
 * event-stage attribute to 1 when it has one. A client right-click on empty air sends an empty
 * message to the server and also runs the scan locally; the server handler runs the same scan from
 * the sender's position on its main thread. The scan stops at the first glass block, in
 * X-then-Y-then-Z order, whose two neighbours along one axis are both air. If no glass qualifies,
 * nothing is written.
 */
package net.mcreator.paranormalactivity.procedures;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.paranormalactivity.TheIdolMod;
import net.mcreator.paranormalactivity.init.TheIdolModAttributes;
import net.mcreator.paranormalactivity.network.TheIdolModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Subscribed only on the client side, so onRightClick runs in the client game; the server reaches
 * execute only through SpawnPeekingWindowEntityMessage.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpawnPeekingWindowEntityProcedure {
	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		// Continues only when the event's hand is the entity's used-item hand; events for any
		// other hand return here.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The message carries no data, so the server scans from the sender's own exact
		// coordinates, while the local call right after uses the event's block position, whose
		// coordinates are whole numbers; the two scans can start from slightly different points.
		TheIdolMod.PACKET_HANDLER.sendToServer(new SpawnPeekingWindowEntityMessage());
		execute(event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * Registered on the mod event bus so registerMessage is called during common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class SpawnPeekingWindowEntityMessage {
		public SpawnPeekingWindowEntityMessage() {
		}

		/**
		 * The decoder reads nothing and the encoder below writes nothing; the two must stay in
		 * step, since the decoder consumes exactly what the encoder wrote.
		 */
		public SpawnPeekingWindowEntityMessage(FriendlyByteBuf buffer) {
		}

		public static void buffer(SpawnPeekingWindowEntityMessage message, FriendlyByteBuf buffer) {
		}

		public static void handler(SpawnPeekingWindowEntityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The world is touched inside enqueueWork so the scan runs on the server's main thread
			// rather than on the thread that delivers the packet.
			context.enqueueWork(() -> {
				// Drops the request, before any block is read, when the block the sender stands in
				// is not loaded.
				if (!context.getSender().level().isLoaded(context.getSender().blockPosition()))
					return;
				SpawnPeekingWindowEntityProcedure.execute(context.getSender().level(), (context.getSender().getX()), (context.getSender().getY()), (context.getSender().getZ()), (context.getSender()));
			});
			// Marked handled right away; the queued work may run later.
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// Passes the encoder, the decoding constructor and the handler to
			// TheIdolMod.addNetworkMessage.
			TheIdolMod.addNetworkMessage(SpawnPeekingWindowEntityMessage.class, SpawnPeekingWindowEntityMessage::buffer, SpawnPeekingWindowEntityMessage::new, SpawnPeekingWindowEntityMessage::handler);
		}
	}

	/**
	 * Shared entry for the client and server paths; it forwards with no event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * A null entity ends the call. Blocks are read relative to the unrounded (x, y, z), and only
	 * the first qualifying glass block changes any state.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double offsetX = 0;
		double offsetY = 0;
		double offsetZ = 0;
		// Search the surrounding area for a glass block with air on both opposite sides
		offsetX = -20;
		found: for (int index0 = 0; index0 < 40; index0++) {
			offsetY = -5;
			for (int index1 = 0; index1 < 10; index1++) {
				offsetZ = -20;
				for (int index2 = 0; index2 < 40; index2++) {
					// Matches any block in the minecraft:glasstype tag; BlockPos.containing floors
					// each coordinate to find the block.
					if (world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ)).is(BlockTags.create(new ResourceLocation("minecraft:glasstype")))) {
						// The two distances differ only in X, so this holds exactly when offsetX >
						// 0 (glass on the +X side); the next branch needs offsetX < 0. When
						// offsetX == 0, or when either X neighbour is not air, the Z test below is
						// tried instead.
						if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX + 1, y + offsetY, z + offsetZ)) > (new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX - 1, y + offsetY, z + offsetZ))
								&& world.getBlockState(BlockPos.containing(x + offsetX + 1, y + offsetY, z + offsetZ)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + offsetX - 1, y + offsetY, z + offsetZ)).getBlock() == Blocks.AIR) {
							// Glass on the +X side: the handprint goes one block further out, away
							// from the entity, at that block's centre in X and Z. Example: x =
							// 10.3 and offsetX = 3 give 13.3, so GlassX = 13 and HandprintX = 13 +
							// 1.5 = 14.5; with z + offsetZ = 7.8, HandprintZ = 7.5. Yaw is 90.
							TheIdolModVariables.MapVariables.get(world).WindowPeekY = 0;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + offsetX) + 1.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + offsetY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + offsetZ) + 0.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).WindowPeekYaw = 90;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintType = 0;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							// The stage moves to 1 only for a living entity that has the
							// attribute; the map variables are written either way.
							if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
								_livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).setBaseValue(1.0);
							}
							// The labelled break leaves all three loops and skips the offset
							// increments, so later glass blocks are never examined.
							break found;
						} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX + 1, y + offsetY, z + offsetZ)) < (new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX - 1, y + offsetY, z + offsetZ))
								&& world.getBlockState(BlockPos.containing(x + offsetX + 1, y + offsetY, z + offsetZ)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + offsetX - 1, y + offsetY, z + offsetZ)).getBlock() == Blocks.AIR) {
							TheIdolModVariables.MapVariables.get(world).WindowPeekY = 0;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							// Glass on the -X side: floor - 0.5 is the centre of the block just
							// before GlassX, again the side away from the entity; yaw is -90.
							TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + offsetX) - 0.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + offsetY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + offsetZ) + 0.5;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).WindowPeekYaw = -90;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							TheIdolModVariables.MapVariables.get(world).HandprintType = 0;
							TheIdolModVariables.MapVariables.get(world).syncData(world);
							if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
								_livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).setBaseValue(1.0);
							}
							break found;
						} else {
							// Same test along Z: true when offsetZ > 0, with the next branch for
							// offsetZ < 0. Glass with both offsets zero, or without air on both Z
							// sides, matches nothing.
							if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX, y + offsetY, z + offsetZ + 1)) > (new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX, y + offsetY, z + offsetZ - 1))
									&& world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ + 1)).getBlock() == Blocks.AIR
									&& world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ - 1)).getBlock() == Blocks.AIR) {
								TheIdolModVariables.MapVariables.get(world).WindowPeekY = 0;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// Glass on the +Z side: X stays at the glass column's centre
								// (+0.5) and Z moves one block out to its centre (+1.5); yaw is
								// 180.
								TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + offsetX) + 0.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + offsetY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + offsetZ) + 1.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintType = 2;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).WindowPeekYaw = 180;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintType = 0;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
									_livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).setBaseValue(1.0);
								}
								break found;
							} else if ((new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX, y + offsetY, z + offsetZ + 1)) < (new Vec3(x, y, z)).distanceTo(new Vec3(x + offsetX, y + offsetY, z + offsetZ - 1))
									&& world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ + 1)).getBlock() == Blocks.AIR
									&& world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ - 1)).getBlock() == Blocks.AIR) {
								TheIdolModVariables.MapVariables.get(world).WindowPeekY = 0;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintX = Math.floor(x + offsetX) + 0.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintY = Math.floor(y + offsetY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								// Glass on the -Z side: Z moves to the centre of the block before
								// the glass (floor - 0.5); yaw is 0.
								TheIdolModVariables.MapVariables.get(world).HandprintZ = Math.floor(z + offsetZ) - 0.5;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).WindowPeekYaw = 0;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassX = Math.floor(x + offsetX);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassY = Math.floor(y + offsetY);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).GlassZ = Math.floor(z + offsetZ);
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								TheIdolModVariables.MapVariables.get(world).HandprintType = 0;
								TheIdolModVariables.MapVariables.get(world).syncData(world);
								if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get())) {
									_livingEntity.getAttribute(TheIdolModAttributes.PLAYER_EVENT_STAGE.get()).setBaseValue(1.0);
								}
								break found;
							}
						}
					}
					// Reached only when this position did not end the scan.
					offsetZ++;
				}
				offsetY++;
			}
			offsetX++;
		}
	}
}
