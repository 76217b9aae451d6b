/*
 * Handles player clicks on villagers and zombie villagers to build and release escort lines. Using
 * the escort chain item on a villager leashes it to the player, or to the last villager of the
 * line the player already leads, so villagers hang off each other in a row. Clicking a villager
 * the player holds directly releases it and, recursively, every villager leashed behind it. Every
 * walk over a line keeps an identity set of visited entities, so a leash loop ends the walk
 * instead of repeating forever.
 */
package com.example.prisoner;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Leashable;
import net.minecraft.world.entity.monster.zombie.ZombieVillager;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class VillagerEscortHandler {
	private VillagerEscortHandler() {
	}

	public static void register() {
		UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
			// Non-villagers, non-leashable entities and dead entities are passed on to other
			// handlers.
			if (!isVillagerLike(entity) || !(entity instanceof Leashable leashable) || !entity.isAlive()) {
				return InteractionResult.PASS;
			}

			if (leashable.getLeashHolder() == player) {
				// The client only returns a result; the release itself runs in the server branch
				// below.
				if (level.isClientSide()) {
					return InteractionResult.SUCCESS;
				}
				// creativeMode picks removeLeash instead of dropLeash for each released villager.
				releaseEscortLine(entity, player.hasInfiniteMaterials());
				entity.playSound(SoundEvents.CHAIN_BREAK, 0.8F, 1.0F);
				return InteractionResult.SUCCESS_SERVER.withoutItem();
			}

			ItemStack stack = player.getItemInHand(hand);
			// A villager already somewhere in the player's own line is skipped, so chaining it
			// again cannot detach it and tie it into a loop.
			if (!stack.is(PrisonerItems.ESCORT_CHAIN) || isEscortedBy(player, entity)) {
				return InteractionResult.PASS;
			}

			if (level.isClientSide()) {
				return InteractionResult.CONSUME;
			}

			// Too far from the player: the use is passed on and no item is consumed.
			if (leashable.leashDistanceTo(player) > leashable.leashSnapDistance()) {
				return InteractionResult.PASS;
			}

			// An existing leash, whoever holds it, is dropped first so the villager can be
			// re-leashed.
			if (leashable.isLeashed()) {
				leashable.dropLeash();
			}

			// Secondary use ties the villager straight to the player; otherwise it goes behind the
			// line's last villager, for example player→A→B makes B the holder of the new villager.
			Entity holder = player.isSecondaryUseActive() ? player : findEscortLineTail(player, entity);
			// If the tail is beyond snap distance, the player becomes the holder so the new leash
			// is not made over too long a gap.
			if (leashable.leashDistanceTo(holder) > leashable.leashSnapDistance()) {
				holder = player;
			}

			leashable.setLeashedTo(holder, true);
			entity.playSound(SoundEvents.CHAIN_PLACE, 0.8F, 1.0F);
			if (player instanceof ServerPlayer serverPlayer) {
				PrisonerAdvancements.grantSeriouslyDude(serverPlayer);
			}
			// One item is used for each chaining, except by players with infinite materials.
			if (!player.hasInfiniteMaterials()) {
				stack.shrink(1);
			}
			return InteractionResult.SUCCESS_SERVER;
		});
	}

	public static boolean isVillagerLike(Entity entity) {
		return entity instanceof AbstractVillager || entity instanceof ZombieVillager;
	}

	// Follows the chain of villagers led by the player and returns the last one, or the player if none.
	private static Entity findEscortLineTail(Player player, Entity excluded) {
		// Starts from the first villager leashed straight to the player, ignoring the one being
		// chained, then follows one leashed villager per step.
		Entity current = Leashable.leashableLeashedTo(player).stream()
			.filter(leashable -> leashable instanceof Entity entity && entity != excluded && isVillagerLike(entity))
			.map(Entity.class::cast)
			.findFirst()
			.orElse(player);
		Set<Entity> visited = Collections.newSetFromMap(new IdentityHashMap<>());

		// current == player means the player leads no villager; a failed visited.add ends the walk
		// on a loop.
		while (current != player && visited.add(current)) {
			Entity next = Leashable.leashableLeashedTo(current).stream()
				.filter(leashable -> leashable instanceof Entity entity && entity != excluded && !visited.contains(entity) && isVillagerLike(entity))
				.map(Entity.class::cast)
				.findFirst()
				.orElse(null);
			if (next == null) {
				return current;
			}
			current = next;
		}

		return current;
	}

	// Walks up the leash holders through villagers to see whether the line ends at the player.
	private static boolean isEscortedBy(Player player, Entity entity) {
		Set<Entity> visited = Collections.newSetFromMap(new IdentityHashMap<>());
		Entity current = entity;

		// Stops at a non-leashable or repeated entity, a missing holder or a non-villager holder;
		// for player→A→B, starting at B the holder is A, then the player, giving true.
		while (current instanceof Leashable leashable && visited.add(current)) {
			Entity holder = leashable.getLeashHolder();
			if (holder == player) {
				return true;
			}
			if (holder == null || !isVillagerLike(holder)) {
				return false;
			}
			current = holder;
		}

		return false;
	}

	private static void releaseEscortLine(Entity root, boolean creativeMode) {
		Set<Entity> visited = Collections.newSetFromMap(new IdentityHashMap<>());
		releaseEscortLine(root, creativeMode, visited);
	}

	/**
	 * Depth first: villagers leashed to this entity are released before its own leash, and visited
	 * stops a loop from processing an entity twice.
	 */
	private static void releaseEscortLine(Entity entity, boolean creativeMode, Set<Entity> visited) {
		if (!visited.add(entity)) {
			return;
		}

		for (Leashable child : Leashable.leashableLeashedTo(entity)) {
			if (child instanceof Entity childEntity && isVillagerLike(childEntity)) {
				releaseEscortLine(childEntity, creativeMode, visited);
			}
		}

		// The root's own leash, held by the player, is the last one removed.
		if (entity instanceof Leashable leashable) {
			if (creativeMode) {
				leashable.removeLeash();
			} else {
				leashable.dropLeash();
			}
		}
	}
}
