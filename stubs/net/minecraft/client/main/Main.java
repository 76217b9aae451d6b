// Stand-in for Minecraft's main: one short scene.
package net.minecraft.client.main;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.util.Arrays;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.feature.LeashFeatureRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class Main {
	/**
	 * Ignores its arguments, which Minecraft's main parses as launch options.
	 */
	public static void main(String[] args) {
		Level level = new Level(new MinecraftServer());
		ServerPlayer player = new ServerPlayer(level, new Vec3(0.0D, 0.0D, 0.0D));
		player.setItemInHand(MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("prisoner", "escort_chain")), 2));
		AbstractVillager first = new AbstractVillager(level, new Vec3(2.0D, 0.0D, 0.0D));
		AbstractVillager second = new AbstractVillager(level, new Vec3(4.0D, 0.0D, 0.0D));
		System.out.println("chain: " + player.interactOn(first, MAIN_HAND) + " " + player.interactOn(second, MAIN_HAND)
			+ ", second held by first: " + (second.getLeashHolder() == first) + ", advancements: " + player.getAdvancements().completed.values());
		EntityRenderState state = new EntityRenderState();
		new EntityRenderer<>().extractRenderState(second, state, 1.0F);
		EntityRenderState.LeashState leash = state.leashStates.get(0);
		System.out.println("ends at " + (float) leash.start.y + " and " + (float) leash.end.y + ", colour " + Arrays.toString(LeashFeatureRenderer.render(leash).get(1)));
		System.out.println("release: " + player.interactOn(first, MAIN_HAND) + ", leads dropped: " + level.droppedItems.size());
	}
}
