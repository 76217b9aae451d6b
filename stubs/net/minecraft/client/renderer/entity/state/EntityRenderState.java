// Stand-in for Minecraft's EntityRenderState, with Fabric API's data.
package net.minecraft.client.renderer.entity.state;

import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;
import net.minecraft.world.phys.Vec3;

public class EntityRenderState {
	public List<LeashState> leashStates;
	private final Map<RenderStateDataKey<?>, Object> data = new HashMap<>();

	public <T> void setData(RenderStateDataKey<T> key, T value) { data.put(key, value); }

	@SuppressWarnings("unchecked")
	public <T> T getDataOrDefault(RenderStateDataKey<T> key, T fallback) {
		return (T) data.getOrDefault(key, fallback);
	}

	// Extends the entity state only for its data.
	public static class LeashState extends EntityRenderState {
		public Vec3 start;
		public Vec3 end;
	}
}
