// Stand-in for Minecraft: keeps SavedData by name and writes it as NBT files in the world's data folder.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		SavedData d = cache.get(name);
		if (d == null) {
			Path file = folder.resolve(name + ".dat");
			try {
				// A file that fails to read throws here, where Minecraft logs the error and falls
				// back to the create supplier.
				d = Files.exists(file) ? load.apply(NbtIo.read(file).m_128469_("data")) : create.get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			cache.put(name, d);
		}
		return (T) d;
	}

	public void m_78151_() {
		try {
			Files.createDirectories(folder);
			for (Map.Entry<String, SavedData> e : cache.entrySet()) {
				if (!e.getValue().m_77764_())
					continue;
				CompoundTag root = new CompoundTag();
				root.m_128365_("data", e.getValue().m_7176_(new CompoundTag()));
				NbtIo.write(root, folder.resolve(e.getKey() + ".dat"));
				e.getValue().m_77760_(false);
			}
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
