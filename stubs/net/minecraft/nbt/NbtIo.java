// Stand-in for Minecraft's NbtIo (host class), written from its callers.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

/**
 * Handles only double, boolean, string and compound values under letter codes; Minecraft writes
 * the numeric NBT binary format.
 */
public class NbtIo {
	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : tag.values.entrySet()) {
			Object v = e.getValue();
			out.writeByte(v instanceof Double ? 'D' : v instanceof Boolean ? 'Z' : v instanceof String ? 'S' : 'C');
			out.writeUTF(e.getKey());
			if (v instanceof Double d)
				out.writeDouble(d);
			else if (v instanceof Boolean b)
				out.writeBoolean(b);
			else if (v instanceof String s)
				out.writeUTF(s);
			else
				write((CompoundTag) v, out);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.values.put(key, type == 'D' ? (Object) in.readDouble() : type == 'Z' ? (Object) in.readBoolean() : type == 'S' ? in.readUTF() : read(in));
		}
		return tag;
	}
}
