/*
 * Awards the seriously_dude advancement to a server player by completing its used_escort_chain
 * criterion, looked up through the server's advancement list.
 */
package com.example.prisoner;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class PrisonerAdvancements {
	private static final Identifier SERIOUSLY_DUDE = Identifier.fromNamespaceAndPath(PrisonerMod.MOD_ID, "seriously_dude");
	private static final String USED_ESCORT_CHAIN = "used_escort_chain";

	private PrisonerAdvancements() {
	}

	public static void grantSeriouslyDude(ServerPlayer player) {
		AdvancementHolder advancement = player.level().getServer().getAdvancements().get(SERIOUSLY_DUDE);
		// A null lookup result is skipped, so nothing is awarded and no exception is thrown.
		if (advancement != null) {
			player.getAdvancements().award(advancement, USED_ESCORT_CHAIN);
		}
	}
}
