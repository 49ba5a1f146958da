// Stand-in for Minecraft's StructurePlaceSettings (host class), written from its callers.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
}
