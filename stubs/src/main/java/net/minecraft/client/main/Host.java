// Stand-in for Minecraft and Forge: the host that loads the mod, runs an integrated server and client in one thread, and takes a player's input.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.lwjgl.glfw.GLFW;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class Host {
	public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
	public static boolean echo = true;
	private static Host current;

	public final Path gameDir;
	public final IEventBus modBus = new EventBus();
	public String modId;
	public Object mod;
	public final List<Class<?>> subscribers = new ArrayList<>();
	public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> entityRendererProviders = new LinkedHashMap<>();
	public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRendererProviders = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new LinkedHashMap<>();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final Map<Item, BlockEntityWithoutLevelRenderer> itemRenderers = new LinkedHashMap<>();
	public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new LinkedHashMap<>();
	public MinecraftServer server;
	public ServerLevel level;
	public ClientLevel clientLevel;
	public ServerPlayer player;
	public LocalPlayer localPlayer;
	public AbstractContainerMenu serverMenu;
	/** The spawners that the loaded packs' forge:add_spawns biome modifiers add. */
	public final List<Spawner> spawners = new ArrayList<>();
	/** Natural spawning, as the game rule doMobSpawning: on unless turned off. */
	public boolean doMobSpawning = true;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private int nextMenuId = 1;

	private Host(Path gameDir) {
		this.gameDir = gameDir;
	}

	public static Host get() {
		return current;
	}

	public static void log(String tag, String message) {
		String line = "[" + tag + "] " + message;
		LOG.add(line);
		if (echo)
			System.out.println(line);
	}

	/**
	 * Loads the mod found on the classpath, makes a flat world in gameDir and logs one player in. A
	 * later start in the same process keeps the loaded mod and makes a new world.
	 */
	public static Host start(Path gameDir) {
		Host h = new Host(gameDir);
		if (current != null)
			h.adoptMod(current);
		else
			h.loadMod();
		current = h;
		h.createWorld();
		h.login();
		return h;
	}

	// ----- loading -----

	private void adoptMod(Host from) {
		modId = from.modId;
		mod = from.mod;
		subscribers.addAll(from.subscribers);
		tabs.putAll(from.tabs);
		entityRendererProviders.putAll(from.entityRendererProviders);
		blockEntityRendererProviders.putAll(from.blockEntityRendererProviders);
		entityRenderers.putAll(from.entityRenderers);
		itemRenderers.putAll(from.itemRenderers);
		blockEntityRenderers.putAll(from.blockEntityRenderers);
		keyMappings.addAll(from.keyMappings);
		spawners.addAll(from.spawners);
		Minecraft.m_91087_().f_91080_ = null;
		reloadConfigs();
	}

	/** Loads each registered config again from this game's config folder, as Forge does when a config file changes on disk; absent values get their defaults written. */
	public void reloadConfigs() {
		for (ModConfig config : ModLoadingContext.get().configs) {
			config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
			log("config", "Loaded " + config.fileName());
		}
	}

	private void loadMod() {
		List<Path> roots = modRoots();
		for (Path root : roots)
			if (!hasPackMeta(root)) {
				log("error", "Loading error fml.modloading.brokenresources: " + root + " has no pack.mcmeta");
				throw new IllegalStateException("fml.modloading.brokenresources: the mod file " + root + " has no pack.mcmeta, so its resources cannot be loaded");
			}
		List<String> classNames = new ArrayList<>();
		for (Path root : roots)
			classNames.addAll(classesIn(root));
		Class<?> modClass = null;
		for (String name : classNames) {
			Class<?> c;
			try {
				c = Class.forName(name, false, Host.class.getClassLoader());
			} catch (ClassNotFoundException | LinkageError e) {
				continue;
			}
			// If several classes carry @Mod, the last one the scan meets is the one loaded. Forge
			// loads one class per mod id listed in mods.toml.
			if (c.isAnnotationPresent(Mod.class))
				modClass = c;
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				subscribers.add(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class found on the classpath");
		modId = modClass.getAnnotation(Mod.class).value();
		MinecraftForge.activeModId = modId;
		log("load", "Loading mod " + modId + " (" + modClass.getName() + ")");
		new FMLJavaModLoadingContext(modBus);
		EffectiveSide.set(LogicalSide.SERVER);
		try {
			mod = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
		}
		for (Class<?> c : subscribers) {
			// Every subscriber class is registered whatever Dist its annotation names. Forge
			// registers only those whose Dist includes the running one, so client-only and
			// dedicated-server-only subscribers both run here.
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		log("load", "Registered " + subscribers.size() + " event subscriber classes");
		fillRegistries();
		reloadConfigs();
		loadData(roots);
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		modBus.post(new EntityAttributeModificationEvent(DefaultAttributes.SUPPLIERS));
		runSetup(new FMLCommonSetupEvent());
		runSetup(new FMLClientSetupEvent());
		for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.ALL) {
			List<ItemStack> entries = new ArrayList<>();
			modBus.post(new BuildCreativeModeTabContentsEvent(key, entries));
			tabs.put(key, entries);
		}
		modBus.post(new EntityRenderersEvent.RegisterRenderers(entityRendererProviders, blockEntityRendererProviders));
		EntityRendererProvider.Context ctx = new EntityRendererProvider.Context();
		entityRendererProviders.forEach((type, provider) -> entityRenderers.put(type, provider.m_174009_(ctx)));
		blockEntityRendererProviders.forEach((type, provider) -> blockEntityRenderers.put(type, provider.m_173570_(new BlockEntityRendererProvider.Context())));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			item.initializeClient(ext -> {
				if (ext.getCustomRenderer() != null)
					itemRenderers.put(item, ext.getCustomRenderer());
			});
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		log("load", "Mod " + modId + " loaded: " + ForgeRegistries.ENTITY_TYPES.entries().size() + " entity types, " + ForgeRegistries.ITEMS.entries().size() + " items, "
				+ ForgeRegistries.BLOCKS.entries().size() + " blocks, " + ForgeRegistries.SOUND_EVENTS.entries().size() + " sounds, " + entityRenderers.size() + " entity renderers, "
				+ blockEntityRenderers.size() + " block entity renderers, " + itemRenderers.size() + " item renderers, " + keyMappings.size() + " key mappings");
	}

	private void runSetup(ParallelDispatchEvent event) {
		modBus.post(event);
		// Forge dispatches setup events to mods in parallel and runs enqueueWork tasks on the main
		// thread afterwards. Here handlers and then queued tasks run in turn on this thread.
		event.queued.forEach(Runnable::run);
	}

	private void fillRegistries() {
		for (ForgeRegistry<?> registry : ForgeRegistries.ORDER) {
			if (registry == ForgeRegistries.SOUND_EVENTS)
				ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("ambient.cave"), SoundEvent.m_262824_(new ResourceLocation("ambient.cave")));
			if (registry == ForgeRegistries.BLOCKS)
				for (Block b : Blocks.ALL)
					ForgeRegistries.BLOCKS.register(new ResourceLocation(b.toString()), b);
			if (registry == ForgeRegistries.ENTITY_TYPES) {
				ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
				ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("item"), EntityType.ITEM);
			}
			if (registry == ForgeRegistries.ITEMS)
				for (Block b : Blocks.ALL)
					if (b != Blocks.f_50016_ && b != Blocks.f_50082_)
						ForgeRegistries.ITEMS.register(new ResourceLocation(b.toString()), new BlockItem(b, new Item.Properties()));
			modBus.post(new RegisterEvent(registry));
		}
	}

	private static List<Path> modRoots() {
		List<Path> roots = new ArrayList<>();
		try {
			for (URL url : Collections.list(Host.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				if (url.getProtocol().equals("jar"))
					roots.add(Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()));
				else
					roots.add(Paths.get(url.toURI()).getParent().getParent());
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return roots;
	}

	/** Forge makes each mod file a resource pack, which needs pack.mcmeta at its root. */
	private static boolean hasPackMeta(Path root) {
		if (Files.isDirectory(root))
			return Files.isRegularFile(root.resolve("pack.mcmeta"));
		try (JarFile jar = new JarFile(root.toFile())) {
			return jar.getEntry("pack.mcmeta") != null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static List<String> classesIn(Path root) {
		List<String> names = new ArrayList<>();
		try {
			if (Files.isDirectory(root)) {
				try (Stream<Path> s = Files.walk(root)) {
					s.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(toClassName(root.relativize(p).toString())));
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (JarEntry e : Collections.list(jar.entries()))
						if (e.getName().endsWith(".class"))
							names.add(toClassName(e.getName()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return names;
	}

	private static String toClassName(String path) {
		return path.replace('\\', '/').replace(".class", "").replace('/', '.');
	}

	/** Block tags from data/<ns>/tags/blocks, forge:add_spawns biome modifiers from data/<ns>/forge/biome_modifier and lang keys from assets/<ns>/lang/en_us.json. */
	private void loadData(List<Path> roots) {
		for (Path root : roots) {
			try (Stream<Path> files = walk(root)) {
				files.forEach(p -> {
					String rel = root.relativize(p).toString().replace('\\', '/');
					String[] parts = rel.split("/");
					// Only data/<ns>/tags/blocks/<name>.json, five path parts deep, is read. Tags
					// in subfolders and item or entity tags are skipped. Each value is looked up
					// as a plain block id, with none of Minecraft's handling of #tag references or
					// optional object entries.
					if (parts.length == 5 && parts[0].equals("data") && parts[2].equals("tags") && parts[3].equals("blocks") && rel.endsWith(".json")) {
						ResourceLocation tag = new ResourceLocation(parts[1], parts[4].replace(".json", ""));
						Set<Block> blocks = TagKey.BLOCK_TAGS.computeIfAbsent(tag, k -> new HashSet<>());
						for (JsonElement v : json(p).getAsJsonArray("values")) {
							Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(v.getAsString()));
							if (b != null)
								blocks.add(b);
						}
						log("data", "Block tag " + tag + ": " + blocks.size() + " blocks");
					} else if (parts.length == 5 && parts[0].equals("data") && parts[2].equals("forge") && parts[3].equals("biome_modifier") && rel.endsWith(".json")) {
						JsonObject modifier = json(p);
						// Other Forge biome modifier types, such as forge:remove_spawns or
						// forge:add_features, are skipped rather than applied.
						if (!modifier.get("type").getAsString().equals("forge:add_spawns"))
							return;
						List<String> biomes = new ArrayList<>();
						JsonElement b = modifier.get("biomes");
						(b.isJsonArray() ? b.getAsJsonArray().asList() : List.of(b)).forEach(v -> biomes.add(v.getAsString()));
						JsonElement given = modifier.get("spawners");
						List<JsonElement> list = given.isJsonArray() ? given.getAsJsonArray().asList() : List.of(given);
						for (JsonElement v : list) {
							JsonObject o = v.getAsJsonObject();
							EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(o.get("type").getAsString()));
							spawners.add(new Spawner(biomes, type, o.get("weight").getAsInt(), o.get("minCount").getAsInt(), o.get("maxCount").getAsInt()));
						}
						log("data", "Biome modifier " + parts[1] + ":" + parts[4].replace(".json", "") + ": " + list.size() + " spawners in " + biomes);
					} else if (parts.length == 4 && parts[0].equals("assets") && rel.endsWith("lang/en_us.json")) {
						json(p).entrySet().forEach(e -> Component.LANG.put(e.getKey(), e.getValue().getAsString()));
					}
				});
			}
		}
	}

	private static Stream<Path> walk(Path root) {
		try {
			if (Files.isDirectory(root))
				return Files.walk(root).filter(Files::isRegularFile);
			java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(root);
			return Files.walk(fs.getPath("/")).filter(Files::isRegularFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static JsonObject json(Path p) {
		try (Reader r = new InputStreamReader(Files.newInputStream(p), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// ----- the world -----

	private void createWorld() {
		registryAccess.m_175515_(Registries.f_268580_).put(DamageTypes.f_268433_, new DamageType("generic"));
		registryAccess.m_175515_(Registries.f_268580_).put(DamageTypes.f_268464_, new DamageType("mob"));
		server = new MinecraftServer();
		ServerLifecycleHooks.current = server;
		level = new ServerLevel(server, registryAccess, new DimensionDataStorage(gameDir.resolve("saves").resolve("world").resolve("data")));
		server.overworld = level;
		clientLevel = new ClientLevel(registryAccess, level);
		Minecraft.m_91087_().f_91073_ = clientLevel;
		log("world", "Flat world created in " + gameDir.resolve("saves").resolve("world"));
	}

	private void login() {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
		player = new ServerPlayer(level, profile);
		player.m_7678_(0.5, Level.FLAT_TOP + 1, 0.5, 0, 0);
		level.m_7967_(player);
		server.players.add(player);
		makeLocalPlayer(profile);
		log("login", "Dev joined the game");
		onServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
	}

	private void makeLocalPlayer(GameProfile profile) {
		if (localPlayer != null)
			clientLevel.removeMirrored(localPlayer);
		localPlayer = new LocalPlayer(clientLevel, profile);
		localPlayer.mirrorIdentity(player);
		localPlayer.onCloseContainer = this::closeServerMenu;
		player.onCloseContainer = () -> {
			Minecraft.m_91087_().m_91152_(null);
			closeServerMenu();
		};
		clientLevel.m_7967_(localPlayer);
		Minecraft.m_91087_().f_91074_ = localPlayer;
		mirror(player, localPlayer);
	}

	/** Runs the action as server code. */
	public void onServer(Runnable action) {
		side(LogicalSide.SERVER, action);
	}

	/** Runs the action as client code. */
	public void onClient(Runnable action) {
		side(LogicalSide.CLIENT, action);
	}

	private void side(LogicalSide s, Runnable action) {
		LogicalSide before = EffectiveSide.get();
		EffectiveSide.set(s);
		try {
			action.run();
		} finally {
			EffectiveSide.set(before);
		}
	}

	// ----- ticks -----

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** One game tick: the server part, then the client part and one frame. */
	public void tick() {
		// Minecraft runs the integrated server on its own thread and draws frames apart from
		// ticks. Here the server part, the client part and exactly one frame run in turn on the
		// caller's thread, so both sides have settled when tick() returns.
		onServer(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			level.gameTime++;
			if (doMobSpawning)
				spawnMobs();
			List<Entity> ticking = level.allEntities();
			// As in Minecraft: the level ticks its entities, then each connection ticks its player.
			ticking.sort(Comparator.comparing(e -> e instanceof Player));
			for (Entity e : ticking)
				if (!e.m_213877_())
					tickEntity(e);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// A dead player is respawned at the end of the same tick. Minecraft shows the death
			// screen and respawns only when the client asks.
			if (player.m_21224_())
				respawn();
		});
		onClient(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			mirrorAll();
			for (Entity e : clientLevel.allEntities())
				tickEntity(e);
			Screen screen = Minecraft.m_91087_().f_91080_;
			if (screen != null)
				screen.m_86600_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			frame();
		});
	}

	/**
	 * Minecraft's natural spawner in its plainest form: for each category, while fewer of its mobs stand in the level
	 * than its cap, one try a tick at a random surface column 24 to 64 blocks from a player; a spawner that the biome
	 * modifiers add to the biome there is picked by weight, and the kind's spawn placement decides.
	 */
	private void spawnMobs() {
		RandomSource random = level.m_213780_();
		List<? extends Player> players = level.m_6907_();
		if (players.isEmpty())
			return;
		for (MobCategory category : MobCategory.values()) {
			if (level.allEntities().stream().filter(e -> e.m_6095_().m_20674_() == category).count() >= category.m_21608_())
				continue;
			Player p = players.get(random.m_188503_(players.size()));
			double angle = random.m_188501_() * 2 * Math.PI, distance = 24 + random.m_188501_() * 40;
			int x = (int) Math.floor(p.m_20185_() + Math.cos(angle) * distance), z = (int) Math.floor(p.m_20189_() + Math.sin(angle) * distance);
			double dx = x + 0.5 - p.m_20185_(), dz = z + 0.5 - p.m_20189_();
			if (dx * dx + dz * dz < 24 * 24 || dx * dx + dz * dz > 64 * 64)
				continue;
			int y = 320;
			while (y > -64 && level.m_8055_(new BlockPos(x, y - 1, z)).m_60795_())
				y--;
			BlockPos pos = new BlockPos(x, y, z);
			ResourceLocation biome = level.biome(pos);
			List<Spawner> candidates = spawners.stream().filter(s -> s.type().m_20674_() == category && s.addsTo(biome)).toList();
			int pick = candidates.stream().mapToInt(Spawner::weight).sum();
			if (pick <= 0)
				continue;
			pick = random.m_188503_(pick);
			Spawner spawner = candidates.get(0);
			for (Spawner s : candidates)
				if ((pick -= s.weight()) < 0) {
					spawner = s;
					break;
				}
			if (!SpawnPlacements.m_217074_(spawner.type(), level, MobSpawnType.NATURAL, pos, random))
				continue;
			for (int n = spawner.minCount() + random.m_188503_(spawner.maxCount() - spawner.minCount() + 1); n > 0; n--)
				spawner.type().m_262496_(level, pos, MobSpawnType.NATURAL);
		}
	}

	/** A spawner that a forge:add_spawns biome modifier adds to its biomes: ids, or a #tag, where #minecraft:is_overworld is every biome of the host's one overworld level. */
	public record Spawner(List<String> biomes, EntityType<?> type, int weight, int minCount, int maxCount) {
		boolean addsTo(ResourceLocation biome) {
			return biomes.stream().anyMatch(b -> b.equals("#minecraft:is_overworld") || !b.startsWith("#") && new ResourceLocation(b).equals(biome));
		}
	}

	/** A player's tick is wrapped in its START and END tick events. */
	private static void tickEntity(Entity e) {
		if (e instanceof Player p) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
			p.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
		} else
			e.m_8119_();
	}

	/** Copies every server entity into the client level; removed ones go. */
	private void mirrorAll() {
		// Minecraft reaches the client through packets, and only for entities in each player's
		// tracking range. Here blocks and every server entity are copied directly in each client
		// tick.
		clientLevel.receiveBlocks(level);
		Map<Integer, Entity> client = new LinkedHashMap<>();
		for (Entity e : clientLevel.allEntities())
			client.put(e.m_19879_(), e);
		for (Entity s : level.allEntities()) {
			Entity c = client.remove(s.m_19879_());
			if (c == null) {
				c = s.m_6095_().customClientSpawn(new PlayMessages.SpawnEntity(s), clientLevel);
				if (c == null)
					continue;
				c.mirrorIdentity(s);
				clientLevel.m_7967_(c);
			}
			mirror(s, c);
		}
		for (Entity gone : client.values())
			clientLevel.removeMirrored(gone);
	}

	private void mirror(Entity s, Entity c) {
		c.m_7678_(s.m_20185_(), s.m_20186_(), s.m_20189_(), s.m_146908_(), s.m_146909_());
		c.m_20256_(s.m_20184_());
		c.m_6842_(s.m_20145_());
		c.m_20088_().copyFrom(s.m_20088_());
		if (s instanceof LivingEntity ls && c instanceof LivingEntity lc)
			lc.mirrorFrom(ls);
		if (s instanceof Player ps && c instanceof Player pc) {
			for (int i = 0; i < ps.m_150109_().f_35974_.size(); i++)
				pc.m_150109_().f_35974_.set(i, ps.m_150109_().f_35974_.get(i).m_41777_());
			pc.m_150109_().f_35977_ = ps.m_150109_().f_35977_;
		}
	}

	/** One frame: HUD events, the open screen, then each client entity's renderer. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void frame() {
		GuiGraphics g = new GuiGraphics();
		// Only RenderGuiEvent.Pre is posted, where Forge also posts RenderGuiEvent.Post after the
		// HUD. The screen is then drawn with the mouse at -1000, -1000 instead of the real
		// pointer.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(Minecraft.m_91087_().m_91268_(), g));
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen != null)
			screen.m_88315_(g, -1000, -1000, 0);
		for (Entity e : clientLevel.allEntities()) {
			EntityRenderer r = entityRenderers.get(e.m_6095_());
			if (r != null)
				r.render(e);
		}
		for (BlockEntity be : clientLevel.blockEntities()) {
			BlockEntityRenderer r = blockEntityRenderers.get(be.m_58903_());
			if (r instanceof GeoBlockRenderer geo)
				geo.render(be);
		}
		if (itemRenderers.get(localPlayer.m_21205_().m_41720_()) instanceof GeoItemRenderer geo)
			geo.render(localPlayer.m_21205_().m_41720_());
	}

	private void respawn() {
		ServerPlayer old = player;
		old.m_146870_();
		server.players.remove(old);
		player = new ServerPlayer(level, old.m_36316_());
		player.mirrorIdentity(old);
		player.m_7678_(0.5, Level.FLAT_TOP + 1, 0.5, 0, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		level.m_7967_(player);
		server.players.add(player);
		log("respawn", "Dev respawned");
		makeLocalPlayer(old.m_36316_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public void saveWorld() {
		level.m_8895_().m_78151_();
		log("world", "Saved");
	}

	// ----- input, as a player gives it -----

	/** Right-click with the held item, pointing at nothing: the client uses it, then the server; an item on cooldown does nothing. */
	public void useItem() {
		use(localPlayer, clientLevel, LogicalSide.CLIENT);
		use(player, level, LogicalSide.SERVER);
	}

	private void use(Player p, Level l, LogicalSide s) {
		// No PlayerInteractEvent.RightClickItem is posted before the use, unlike Forge, which
		// posts it on both sides before the item's use.
		side(s, () -> {
			ItemStack held = p.m_21205_();
			if (held.m_41619_() || p.m_36335_().m_41519_(held.m_41720_()))
				return;
			InteractionResultHolder<ItemStack> r = held.m_41720_().m_7203_(l, p, InteractionHand.MAIN_HAND);
			if (r.m_19095_() != held)
				p.m_21008_(InteractionHand.MAIN_HAND, r.m_19095_());
		});
	}

	/** Right-click on a block face: the event on both sides, then the held item on the block. */
	public void rightClickBlock(BlockPos pos, Direction face) {
		for (LogicalSide s : new LogicalSide[]{LogicalSide.CLIENT, LogicalSide.SERVER}) {
			Player p = s.isClient() ? localPlayer : player;
			Level l = s.isClient() ? clientLevel : level;
			side(s, () -> {
				if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos, face)))
					return;
				// The clicked block's own use action is never tried. Minecraft tries it before the
				// held item's useOn unless the player sneaks with an item in hand.
				ItemStack held = p.m_21205_();
				if (!held.m_41619_())
					held.m_41720_().m_6225_(new UseOnContext(l, p, InteractionHand.MAIN_HAND, pos, face));
			});
		}
	}

	/** Right-click on empty air with empty hands: Forge fires the event on the client, once per hand. */
	public void rightClickEmpty() {
		onClient(() -> {
			for (InteractionHand hand : InteractionHand.values())
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickEmpty(localPlayer, hand));
		});
	}

	public void pressKey(KeyMapping key) {
		log("key", "pressed " + key.m_90860_() + " (client)");
		onClient(() -> key.m_7249_(true));
	}

	public void releaseKey(KeyMapping key) {
		log("key", "released " + key.m_90860_() + " (client)");
		onClient(() -> key.m_7249_(false));
	}

	public KeyMapping key(String name) {
		return keyMappings.stream().filter(k -> k.m_90860_().equals(name)).findFirst().orElseThrow();
	}

	public Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	public List<Button> buttons() {
		return screen().children.stream().filter(Button.class::isInstance).map(Button.class::cast).toList();
	}

	/** Clicks the open screen's button with this message (a lang key or its text). */
	public void clickButton(String message) {
		Button b = buttons().stream().filter(x -> x.m_6035_().getString().equals(Component.m_237115_(message).getString())).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No button " + message));
		onClient(b::m_5691_);
	}

	public void type(EditBox box, String text) {
		log("type", "\"" + text + "\" (client)");
		onClient(() -> box.m_94164_(text));
	}

	/** Presses Esc on the open screen. */
	public void closeScreen() {
		onClient(() -> screen().m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0));
	}

	public void openMenu(ServerPlayer p, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		// Ids keep counting up here, where Minecraft's ServerPlayer wraps its container counter
		// from 100 back to 1.
		int id = nextMenuId++;
		serverMenu = provider.m_7208_(id, p.m_150109_(), p);
		FriendlyByteBuf buf = FriendlyByteBuf.create();
		extraData.accept(buf);
		Object menuType = ForgeRegistries.MENU_TYPES.getKey(serverMenu.m_6772_());
		log("menu", "opened " + menuType + " (server)");
		onClient(() -> {
			AbstractContainerMenu clientMenu = serverMenu.m_6772_().create(id, localPlayer.m_150109_(), buf);
			Minecraft.m_91087_().m_91152_(MenuScreens.create(clientMenu, localPlayer.m_150109_(), provider.m_5446_()));
		});
	}

	private void closeServerMenu() {
		if (serverMenu != null)
			log("menu", "closed (server)");
		serverMenu = null;
	}

	public DamageSource genericDamage() {
		return new DamageSource(registryAccess.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_));
	}

	public boolean hurt(Entity e, float amount) {
		boolean[] r = new boolean[1];
		onServer(() -> r[0] = e.m_6469_(genericDamage(), amount));
		return r[0];
	}

	public void kill(LivingEntity e) {
		onServer(() -> {
			e.f_19802_ = 0;
			e.m_6469_(genericDamage(), Float.MAX_VALUE);
		});
	}

	/** Sets a block on the server; the client's copy shows it at once. */
	public void setBlock(BlockPos pos, BlockState state) {
		onServer(() -> level.m_7731_(pos, state, 3));
		clientLevel.receiveBlocks(level);
	}

	public void setBlock(BlockPos pos, Block block) {
		setBlock(pos, block.m_49966_());
	}

	/** Gives the item to the player; the client's inventory shows it at once. */
	public void give(Item item) {
		player.m_150109_().m_36054_(new ItemStack(item));
		mirror(player, localPlayer);
		log("give", item + " to " + player);
	}

	/** Puts the item into the player's main hand; the client's inventory shows it at once. */
	public void hold(Item item) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		mirror(player, localPlayer);
		log("give", item + " into the hand of " + player);
	}

	/** The host's natural spawn attempt: a kind that no biome modifier adds to the biome at pos is refused, else the kind's spawn rule decides. */
	public Entity naturalSpawn(EntityType<?> type, BlockPos pos) {
		Entity[] e = new Entity[1];
		onServer(() -> {
			if (spawners.stream().noneMatch(s -> s.type() == type && s.addsTo(level.biome(pos))))
				log("spawn", "refused " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " at " + pos + ": no biome modifier adds it to " + level.biome(pos));
			else if (SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.m_213780_()))
				e[0] = type.m_262496_(level, pos, MobSpawnType.NATURAL);
			else
				log("spawn", "refused " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " at " + pos + " by its spawn rule");
		});
		return e[0];
	}

	public <T extends Entity> T spawn(EntityType<T> type, BlockPos pos) {
		Object[] e = new Object[1];
		onServer(() -> e[0] = type.m_262496_(level, pos, MobSpawnType.COMMAND));
		@SuppressWarnings("unchecked")
		T t = (T) e[0];
		return t;
	}

	/** The client copy of a server entity. */
	public Entity clientCopy(Entity server) {
		return clientLevel.m_6815_(server.m_19879_());
	}

	public <T extends Entity> List<T> entities(Class<T> type) {
		return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	public static boolean logged(String part) {
		synchronized (LOG) {
			return LOG.stream().anyMatch(l -> l.contains(part));
		}
	}

	public static long count(String part) {
		synchronized (LOG) {
			return LOG.stream().filter(l -> l.contains(part)).count();
		}
	}

	public Event post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
