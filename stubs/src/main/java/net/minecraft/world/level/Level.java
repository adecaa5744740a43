// Stand-in for Minecraft: a world held in maps and lists: block states by position, entities, light and biome as settable values.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.main.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	/** The top block of the flat world; the ground is grass on dirt on bedrock. */
	public static final int FLAT_TOP = -61;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, Integer> light;
	private final Map<BlockPos, ResourceLocation> biomes;
	private final RandomSource random = RandomSource.m_216327_();
	private final RegistryAccess registryAccess;
	public long gameTime;

	/** A client level shares the light and biomes of the server level it shows; its blocks are a copy, see receiveBlocks. */
	protected Level(boolean clientSide, RegistryAccess registryAccess, Level shown) {
		this.clientSide = clientSide;
		this.registryAccess = registryAccess;
		this.blocks = new HashMap<>();
		this.blockEntities = new HashMap<>();
		this.light = shown == null ? new HashMap<>() : shown.light;
		this.biomes = shown == null ? new HashMap<>() : shown.biomes;
	}

	public String side() {
		return clientSide ? "client" : "server";
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		if (s != null)
			return s;
		// Unset positions fall back to fixed flat ground, not generated terrain: bedrock at -64,
		// dirt between it and FLAT_TOP, grass at FLAT_TOP, and air everywhere else, also below
		// -64.
		int y = pos.m_123342_();
		if (y == -64)
			return Blocks.BEDROCK.m_49966_();
		if (y > -64 && y < FLAT_TOP)
			return Blocks.DIRT.m_49966_();
		if (y == FLAT_TOP)
			return Blocks.GRASS_BLOCK.m_49966_();
		return Blocks.f_50016_.m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, so no neighbour updates or client notification follow, unlike
		// Minecraft, where the flags control both.
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_())
			blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
			BlockEntity be = eb.m_142194_(pos, state);
			if (be != null)
				blockEntities.put(pos, be);
		}
		if (!clientSide)
			Host.log("block", state + " at " + pos + " (" + side() + ")");
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState old = m_8055_(pos);
		if (old.m_60795_())
			return false;
		// Drops the block's own item, not loot, with no break effect, and always leaves air;
		// Minecraft leaves the fluid that a waterlogged block held.
		if (drop && !clientSide && old.m_60734_().m_5456_() != null)
			m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(old.m_60734_())));
		if (!clientSide)
			Host.log("block", "destroyed " + old + " at " + pos + (drop ? " with drop" : "") + " (" + side() + ")");
		blocks.put(pos, Blocks.f_50016_.m_49966_());
		blockEntities.remove(pos);
		return true;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** The server's blocks as the client receives them: client-side changes last until then. */
	public void receiveBlocks(Level server) {
		blocks.clear();
		blocks.putAll(server.blocks);
		blockEntities.clear();
		blockEntities.putAll(server.blockEntities);
	}

	public java.util.Collection<BlockEntity> blockEntities() {
		return new ArrayList<>(blockEntities.values());
	}

	public boolean isLoaded(BlockPos pos) {
		// Every position counts as loaded here.
		return true;
	}

	public Map<BlockPos, BlockState> placedBlocks() {
		return blocks;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	public List<Entity> allEntities() {
		entities.removeIf(Entity::m_213877_);
		return new ArrayList<>(entities);
	}

	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id && !e.m_213877_())
				return e;
		return null;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !e.m_213877_())
				out.add(p);
		return out;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// A new holder and Biome are made on each call, so only the key tells biomes apart;
		// Minecraft hands out shared registry holders.
		return new Holder.Reference<>(ResourceKey.m_135785_(Biome.REGISTRY, biome(pos)), new Biome());
	}

	public ResourceLocation biome(BlockPos pos) {
		return biomes.getOrDefault(pos, biomes.getOrDefault(null, new ResourceLocation("plains")));
	}

	/** Sets the biome at a position; a null position sets it everywhere else. */
	public void setBiome(BlockPos pos, ResourceLocation biome) {
		biomes.put(pos, biome);
	}

	@Override
	public int m_46803_(BlockPos pos) {
		return light.getOrDefault(pos, light.getOrDefault(null, 15));
	}

	/** Sets the light at a position; a null position sets it everywhere else. */
	public void setLight(BlockPos pos, int value) {
		light.put(pos, value);
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	/** Plays a sound for everyone near: the server sends it to the clients. */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only logs, ignoring the excluded player and the pitch; a Minecraft server sends the
		// sound to nearby players other than the excluded one.
		Host.log("sound", sound.m_11660_() + " at " + pos + " " + source + " vol " + volume + " (" + side() + ")");
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	/** Plays a sound on this client only; a server level ignores it. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		if (clientSide)
			Host.log("sound", sound.m_11660_() + " at " + BlockPos.m_274561_(x, y, z) + " " + source + " vol " + volume + " (" + side() + ")");
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		m_7785_(x, y, z, sound, source, volume, pitch, delay);
	}

	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_()) {
			Host.log("warn", "Tried to add entity " + entity + " but it was marked as removed already");
			return false;
		}
		entities.add(entity);
		if (!clientSide)
			Host.log("spawn", entity + " (" + side() + ")");
		return true;
	}

	public Block blockAt(BlockPos pos) {
		return m_8055_(pos).m_60734_();
	}
}
