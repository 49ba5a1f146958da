// Stand-in for Minecraft's VertexConsumer (host class), written from its callers.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
