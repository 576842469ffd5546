// Stand-in for Minecraft's vertex sink: nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
