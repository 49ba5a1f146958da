// Stand-in for Minecraft's Tag (host class), written from its callers.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
