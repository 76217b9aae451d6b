/*
 * Adjusts leash extraction in EntityRenderer.extractRenderState so escort chains attach at waist
 * height at both ends, and flags leash and knot render states for grey drawing. The two expression
 * hooks move the leash endpoints while extraction runs, and the tail hook writes the flags after
 * it finishes.
 */
package com.example.prisoner.mixin.client;

import com.example.prisoner.VillagerEscortHandler;
import com.example.prisoner.client.PrisonerClientRenderState;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Leashable;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderer.class)
public abstract class EntityRendererMixin<T extends Entity, S extends EntityRenderState> {
	@ModifyExpressionValue(
		method = "extractRenderState",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Leashable;getLeashOffset(F)Lnet/minecraft/world/phys/Vec3;")
	)
	private Vec3 prisoner$moveEscortChainToWaist(Vec3 original, @Local(argsOnly = true) T entity) {
		if (!VillagerEscortHandler.isVillagerLike(entity)) {
			return original;
		}

		// Keeps the horizontal offset but sets the height to half the bounding box, for example
		// 1.0 for an entity 2.0 tall.
		return new Vec3(original.x, entity.getBbHeight() * 0.5D, original.z);
	}

	@ModifyExpressionValue(
		method = "extractRenderState",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;getRopeHoldPosition(F)Lnet/minecraft/world/phys/Vec3;")
	)
	private Vec3 prisoner$moveEscortHolderToWaist(
		Vec3 original,
		@Local(argsOnly = true) T entity,
		@Local(argsOnly = true) float partialTicks
	) {
		if (!(entity instanceof Leashable leashable)) {
			return original;
		}

		// Only leashes held by a villager are moved; their holder end goes to the holder's
		// interpolated position raised by half its height.
		Entity holder = leashable.getLeashHolder();
		if (holder == null || !VillagerEscortHandler.isVillagerLike(holder)) {
			return original;
		}

		return holder.getPosition(partialTicks).add(0.0D, holder.getBbHeight() * 0.5D, 0.0D);
	}

	@Inject(method = "extractRenderState", at = @At("TAIL"))
	private void prisoner$markEscortChain(T entity, S state, float partialTicks, CallbackInfo ci) {
		// A fence knot is flagged when at least one villager hangs from it.
		boolean greyKnot = entity instanceof LeashFenceKnotEntity
			&& Leashable.leashableLeashedTo(entity).stream()
				.anyMatch(leashable -> leashable instanceof Entity attached && VillagerEscortHandler.isVillagerLike(attached));
		state.setData(PrisonerClientRenderState.GREY_ESCORT_KNOT, greyKnot);

		// Entities with no leashes have null leashStates, so only the knot flag is written for
		// them.
		if (state.leashStates == null) {
			return;
		}

		// Every leash hanging from a villager is flagged, whatever holds its other end.
		boolean grey = VillagerEscortHandler.isVillagerLike(entity);
		for (EntityRenderState.LeashState leashState : state.leashStates) {
			leashState.setData(PrisonerClientRenderState.GREY_ESCORT_CHAIN, grey);
		}
	}
}
