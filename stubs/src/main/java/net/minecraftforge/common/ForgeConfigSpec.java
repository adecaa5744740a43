// Stand-in for Forge: a config spec of typed values, loaded from and saved to a TOML file with night-config.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/**
 * Forge loads specs through its own config tracker, while here the caller runs load below, which
 * reads, corrects and saves the file in one call.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file, writing the defaults for every value that is absent. */
	public void load(Path file) {
		try {
			Files.createDirectories(file.getParent());
			try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build()) {
				config.load();
				boolean changed = false;
				for (ConfigValue<?> v : values) {
					Object raw = config.get(v.path);
					if (raw == null || !v.accepts(raw)) {
						config.set(v.path, v.defaultValue);
						if (v.comment != null)
							config.setComment(v.path, v.comment);
						changed = true;
						raw = v.defaultValue;
					}
					v.set(raw);
				}
				if (changed || !Files.exists(file))
					config.save();
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> path = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			// An unmatched pop fails here with IndexOutOfBoundsException, where Forge throws
			// IllegalArgumentException.
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		private String path(String name) {
			return path.isEmpty() ? name : String.join(".", path) + "." + name;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return add(new ConfigValue<>(path(name), defaultValue));
		}

		private <V extends ConfigValue<?>> V add(V v) {
			v.comment = comment;
			comment = null;
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(new ArrayList<>(values));
		}
	}

	public static class ConfigValue<T> {
		final String path;
		final T defaultValue;
		String comment;
		private T value;

		ConfigValue(String path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		boolean accepts(Object raw) {
			return defaultValue.getClass().isInstance(raw);
		}

		@SuppressWarnings("unchecked")
		void set(Object raw) {
			value = (T) raw;
		}

		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}
	}
}
