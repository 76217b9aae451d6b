/*
 * Mod entry point that sets up the escort chain item and its tab placement first, then the
 * villager interaction handler.
 */
package com.example.prisoner;

import net.fabricmc.api.ModInitializer;

public final class PrisonerMod implements ModInitializer {
	public static final String MOD_ID = "prisoner";

	@Override
	public void onInitialize() {
		PrisonerItems.initialize();
		VillagerEscortHandler.register();
	}
}
