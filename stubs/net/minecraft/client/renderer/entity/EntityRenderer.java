// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import java.util.List;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	/**
	 * Sets only leashStates, with one entry at most, where Minecraft's fills many more fields.
	 */
	public void extractRenderState(T entity, S state, float partialTicks) {
		state.leashStates = null;
		if (entity instanceof Leashable leashable && leashable.getLeashHolder() != null) {
			EntityRenderState.LeashState leashState = new EntityRenderState.LeashState();
			Vec3 offset = leashable.getLeashOffset(partialTicks);
			leashState.start = entity.getPosition(partialTicks).add(offset.x, offset.y, offset.z);
			leashState.end = leashable.getLeashHolder().getRopeHoldPosition(partialTicks);
			state.leashStates = List.of(leashState);
		}
	}
}
