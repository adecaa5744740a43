// Stand-in for Minecraft: reads and writes a CompoundTag as uncompressed binary NBT (byte, int, double, string, compound).
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class NbtIo {
	public static void write(CompoundTag tag, Path file) throws IOException {
		try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
			out.writeByte(10);
			out.writeUTF("");
			writePayload(tag, out);
		}
	}

	public static CompoundTag read(Path file) throws IOException {
		try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
			if (in.readByte() != 10)
				throw new IOException("Root tag must be a compound");
			in.readUTF();
			return readCompound(in);
		}
	}

	private static void writePayload(CompoundTag tag, DataOutputStream out) throws IOException {
		for (Map.Entry<String, Object> e : tag.values.entrySet()) {
			Object v = e.getValue();
			int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Double ? 6 : v instanceof String ? 8 : 10;
			out.writeByte(type);
			out.writeUTF(e.getKey());
			switch (type) {
				case 1 -> out.writeByte((Byte) v);
				case 3 -> out.writeInt((Integer) v);
				case 6 -> out.writeDouble((Double) v);
				case 8 -> out.writeUTF((String) v);
				default -> writePayload((CompoundTag) v, out);
			}
		}
		out.writeByte(0);
	}

	private static CompoundTag readCompound(DataInputStream in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			// Only byte, int, double, string and compound tags are read; the other NBT types that
			// Minecraft reads end in an IOException here.
			Object v = switch (type) {
				case 1 -> in.readByte();
				case 3 -> in.readInt();
				case 6 -> in.readDouble();
				case 8 -> in.readUTF();
				case 10 -> readCompound(in);
				default -> throw new IOException("Unsupported tag type " + type);
			};
			tag.values.put(key, v);
		}
		return tag;
	}
}
