/*
 * Holds two boolean render-state keys, named with the mod id, that the renderer mixins set during
 * state extraction and read when deciding whether to grey an escort chain or knot.
 */
package com.example.prisoner.client;

import com.example.prisoner.PrisonerMod;

import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;

public final class PrisonerClientRenderState {
	public static final RenderStateDataKey<Boolean> GREY_ESCORT_CHAIN = RenderStateDataKey.create(
		() -> PrisonerMod.MOD_ID + ":grey_escort_chain"
	);
	public static final RenderStateDataKey<Boolean> GREY_ESCORT_KNOT = RenderStateDataKey.create(
		() -> PrisonerMod.MOD_ID + ":grey_escort_knot"
	);

	private PrisonerClientRenderState() {
	}
}
