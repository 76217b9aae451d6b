// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Player extends Entity {
	public boolean shiftKeyDown;
	public boolean infiniteMaterials;
	private final ItemStack[] hands = {ItemStack.EMPTY};

	public Player(Level level, Vec3 position) { super(level, 1.8F, position); }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public boolean hasInfiniteMaterials() { return infiniteMaterials; }
	public boolean isSecondaryUseActive() { return shiftKeyDown; }

	// Fabric API hooks its callback in here.
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		// Returns the callback's result, PASS included, where Minecraft's interactOn then tries
		// the entity's and the held item's own interactions.
		return UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, new EntityHitResult(entity));
	}
}
