/*
 * An item type that only passes its properties on to Item.
 */
package com.example.prisoner;

import net.minecraft.world.item.Item;

public final class EscortChainItem extends Item {
	public EscortChainItem(Properties properties) {
		super(properties);
	}
}
