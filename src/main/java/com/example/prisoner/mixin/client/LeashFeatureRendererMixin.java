/*
 * Recolours leash vertices whose leash state carries the escort chain flag. Each occurrence of the
 * float constants 0.5, 0.4 and 0.3 in addVertexPair is replaced by the matching ESCORT_CHAIN value
 * when the flag is set, and unflagged leashes keep the original constants.
 */
package com.example.prisoner.mixin.client;

import com.example.prisoner.client.PrisonerClientRenderState;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.feature.LeashFeatureRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(LeashFeatureRenderer.class)
public abstract class LeashFeatureRendererMixin {
	private static final float ESCORT_CHAIN_RED = 0.35F;
	private static final float ESCORT_CHAIN_GREEN = 0.42F;
	private static final float ESCORT_CHAIN_BLUE = 0.58F;

	/**
	 * With no ordinal given, this applies to every 0.5F literal in addVertexPair, not just the
	 * first.
	 */
	@ModifyConstant(
		method = "addVertexPair",
		constant = @Constant(floatValue = 0.5F)
	)
	private static float prisoner$greyRed(float original, @Local(argsOnly = true) EntityRenderState.LeashState state) {
		return prisoner$isEscortChain(state) ? ESCORT_CHAIN_RED : original;
	}

	@ModifyConstant(
		method = "addVertexPair",
		constant = @Constant(floatValue = 0.4F)
	)
	private static float prisoner$greyGreen(float original, @Local(argsOnly = true) EntityRenderState.LeashState state) {
		return prisoner$isEscortChain(state) ? ESCORT_CHAIN_GREEN : original;
	}

	@ModifyConstant(
		method = "addVertexPair",
		constant = @Constant(floatValue = 0.3F)
	)
	private static float prisoner$greyBlue(float original, @Local(argsOnly = true) EntityRenderState.LeashState state) {
		return prisoner$isEscortChain(state) ? ESCORT_CHAIN_BLUE : original;
	}

	/**
	 * A missing flag counts as false, so leash states that EntityRendererMixin did not mark keep
	 * the original constants.
	 */
	private static boolean prisoner$isEscortChain(EntityRenderState.LeashState state) {
		return state.getDataOrDefault(PrisonerClientRenderState.GREY_ESCORT_CHAIN, false);
	}
}
