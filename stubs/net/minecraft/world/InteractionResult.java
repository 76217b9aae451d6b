// Stand-in for Minecraft's InteractionResult.
package net.minecraft.world;

public interface InteractionResult {
	InteractionResult PASS = new Pass();
	Success SUCCESS = new Success("client", true);
	Success SUCCESS_SERVER = new Success("server", true);
	Success CONSUME = new Success("none", true);

	record Pass() implements InteractionResult {
	}

	/**
	 * Reduces Minecraft's swing source and item context to a string and a flag.
	 */
	record Success(String swingSource, boolean usesItem) implements InteractionResult {
		public Success withoutItem() { return new Success(swingSource, false); }
	}
}
