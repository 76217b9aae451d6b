// Stand-in for Minecraft's LeashFeatureRenderer: vertex colours.
package net.minecraft.client.renderer.feature;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public final class LeashFeatureRenderer {
	/**
	 * Returns each segment's colour and draws nothing, unlike Minecraft's renderer.
	 */
	public static List<float[]> render(EntityRenderState.LeashState state) {
		return IntStream.range(0, 24).mapToObj(segment -> addVertexPair(segment, state)).toList();
	}

	// The mixin reads state.
	private static float[] addVertexPair(int segment, EntityRenderState.LeashState state) {
		float shade = segment % 2 == 0 ? 0.7F : 1.0F;
		return new float[] {0.5F * shade, 0.4F * shade, 0.3F * shade};
	}
}
