// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
	public Item(Properties properties) {
	}

	public static class Properties {
		/**
		 * Ignores the key, without which Minecraft's Item constructor fails.
		 */
		public Properties setId(ResourceKey<Item> key) { return this; }
	}
}
