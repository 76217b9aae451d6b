/*
 * Registers the escort chain item in the item registry as soon as the class loads, and once
 * initialize runs it also places the item right after the lead in the tools and utilities creative
 * tab.
 */
package com.example.prisoner;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class PrisonerItems {
	public static final ResourceKey<Item> ESCORT_CHAIN_KEY = ResourceKey.create(
		Registries.ITEM,
		Identifier.fromNamespaceAndPath(PrisonerMod.MOD_ID, "escort_chain")
	);

	/**
	 * Built through register, so the key is already on the properties when the EscortChainItem
	 * constructor receives them.
	 */
	public static final Item ESCORT_CHAIN = register(ESCORT_CHAIN_KEY, EscortChainItem::new, new Item.Properties());

	private PrisonerItems() {
	}

	public static void initialize() {
		// Calling initialize also forces class loading, which runs the static registration above
		// before the listener is added.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(output -> {
			output.insertAfter(Items.LEAD, ESCORT_CHAIN);
		});
	}

	private static <T extends Item> T register(ResourceKey<Item> key, Function<Item.Properties, T> constructor, Item.Properties properties) {
		// The key is written into the properties before construction, so the item carries the same
		// id it is registered under.
		T item = constructor.apply(properties.setId(key));
		return Registry.register(BuiltInRegistries.ITEM, key, item);
	}
}
